/*
 * Exposes customer records and customer transactions as JSON under /api/ub/customer. Each handler
 * passes its input straight to the injected CustomerService and wraps the result in a
 * ResponseEntity whose status carries the outcome: 200 or 204 for lookups, 201 for saves and
 * successful updates, 404 for failed updates, and 202 or 404 for deletes. The controller keeps no
 * state besides the service reference, so calls may arrive in any order. @Validated on the class
 * lets Spring enforce parameter constraints such as @NotNull on the id.
 */
package com.ub.api.controller;

import com.ub.api.domain.CustomerDetail;
import com.ub.api.domain.CustomerTransaction;
import com.ub.api.service.CustomerService;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * customer controller
 */
@Validated
@RestController
@RequestMapping(
        value = "/api/ub/customer",
        produces = MediaType.APPLICATION_JSON_VALUE
)

public class CustomerController {

    /**
     * Field injection, so the service is only available once Spring has built the bean.
     */
    @Autowired
    private CustomerService customerService;


    /**
     * A missing record yields 204 with an empty body, not 404; a found record is returned inside
     * its Optional wrapper.
     */
    @ApiOperation(value = "Find Customer Details", notes = "Request Message: UUId selected", responseContainer = "Json Object", tags = "UBusiness API")
    @GetMapping(path = "/{id}")
    public ResponseEntity<Optional<CustomerDetail>> get(@PathVariable(value = "id") @NotNull UUID uuid) {
        // Spring has already turned the path segment into a UUID, so a malformed id fails
        // conversion and never reaches this call.
        Optional<CustomerDetail> customerDetail = customerService.findById(uuid);
        if(!customerDetail.isPresent()) {
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
        return new ResponseEntity<>(customerDetail, HttpStatus.OK);
    }

    /**
     * An empty list still returns 200, with an empty JSON array.
     */
    @ApiOperation(value = "Find All Customer Details", notes = "Request Message: All", responseContainer = "Json Object", tags = "UBusiness API")
    @GetMapping(path = "/customers")
    public ResponseEntity<List<CustomerDetail>> getAll() {
        List<CustomerDetail> customerDetails = customerService.getAllCustomerDetails();

        return new ResponseEntity<>(customerDetails, HttpStatus.OK);
    }

    @ApiOperation(value = "Save Customer Details", notes = "Request Message: Save Customer Details", responseContainer = "Json Object", tags = "UBusiness API")
    @PostMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<CustomerDetail> save(@RequestBody @Valid CustomerDetail customerDetail) {
        CustomerDetail savedCustomerDetail =customerService.save(customerDetail);
        return new ResponseEntity<>(savedCustomerDetail, HttpStatus.CREATED);
    }

    @ApiOperation(value = "Update Customer Detail", notes = "Request Message: Update Customer Detail", responseContainer = "Json Object", tags = "UBusiness API")
    @PutMapping
    public ResponseEntity<CustomerDetail> update(@RequestBody CustomerDetail customerDetail) {
        CustomerDetail savedCustomerDetail =customerService.update(customerDetail);
        if(savedCustomerDetail != null) {
            return new ResponseEntity<>(savedCustomerDetail, HttpStatus.CREATED);
        }
        return new ResponseEntity<>(HttpStatus.NOT_FOUND);

    }

    /**
     * Any exception from the service becomes 404, whatever its cause, so a storage failure is
     * reported the same way as an unknown id. On success the body is the plain text Deleted, with
     * status 202.
     */
    @ApiOperation(value = "Delete Customer Detail", notes = "Request Message: Delete Customer Detail", responseContainer = "Json Object", tags = "UBusiness API")
    @DeleteMapping(path = "/{id}")
    @ResponseBody
    public ResponseEntity<String> delete(@PathVariable(value = "id") UUID uuid) {
        try {
            customerService.delete(uuid);
            return new ResponseEntity<>("Deleted", HttpStatus.ACCEPTED);
        } catch (Exception ex) {
            return new ResponseEntity<>(HttpStatus.NOT_FOUND);
        }

    }


    /**
     * Overloads the save name. Spring tells the two apart by the /Transaction path, not by the
     * Java signature. The body is not validated.
     */
    @ApiOperation(value = "Save Customer Transaction Details", notes = "Request Message: Save Customer Transaction Details", responseContainer = "Json Object", tags = "UBusiness API")
    @PostMapping(path = "/Transaction", consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<CustomerTransaction> save(@RequestBody CustomerTransaction cusTransaction) {
        CustomerTransaction saveCusTransaction =customerService.saveCusTransaction(cusTransaction);
        return new ResponseEntity<>(saveCusTransaction, HttpStatus.CREATED);
    }

}
