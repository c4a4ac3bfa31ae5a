/*
 * Serves user-detail records as JSON under /api/ub/user, following the same pattern as the
 * customer controller. Each handler forwards to the injected UserDetailService and maps the result
 * to a status: 204 when a lookup finds nothing, 201 after save or a successful update, 404 when
 * update gets null back or delete throws. No request body here is marked @Valid, so payloads reach
 * the service without bean validation.
 */
package com.ub.api.controller;

import com.ub.api.domain.UserDetail;
import com.ub.api.service.UserDetailService;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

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

@Validated
@RestController
@RequestMapping(
        value = "/api/ub/user",
        produces = MediaType.APPLICATION_JSON_VALUE
)
public class UserController {

    /**
     * Injected into the field; this is the controller's only dependency and its only state.
     */
    @Autowired
    private UserDetailService userDetailService;

    /**
     * Returns 204 rather than 404 when no user matches the UUID; the found value is returned
     * inside its Optional.
     */
    @ApiOperation(value = "Find User Detail", notes = "Request Message: UUId selected", responseContainer = "Json Object", tags = "UBusiness API")
    @GetMapping(path = "/{id}")
    public ResponseEntity<Optional<UserDetail>> getUserDetail(@PathVariable(value = "id") UUID uuid) {
        Optional<UserDetail> userDetail = userDetailService.findById(uuid);
        if(!userDetail.isPresent()) {
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
        return new ResponseEntity<>(userDetail, HttpStatus.OK);
    }

    /**
     * Mapped to /detail, not the root path. It returns 200 even when the service returns an empty
     * list.
     */
    @ApiOperation(value = "Find All User Details", notes = "Request Message: Find All User Details", responseContainer = "Json Object", tags = "UBusiness API")
    @GetMapping(path = "/detail")
    public ResponseEntity<List<UserDetail>> getAllUserDetails() {
        List<UserDetail> userDetails = userDetailService.getAllUserDetails();
        return new ResponseEntity<>(userDetails, HttpStatus.OK);
    }

    @ApiOperation(value = "Save User Detail", notes = "Request Message: Save User Detail", responseContainer = "Json Object", tags = "UBusiness API")
    @PostMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<UserDetail> save(@RequestBody UserDetail userDetail) {
        UserDetail savedUserDetail =userDetailService.save(userDetail);
        return new ResponseEntity<>(savedUserDetail, HttpStatus.CREATED);
    }

    /**
     * The service signals "not found" by returning null, which becomes 404. A successful update
     * reuses 201, the same status as create.
     */
    @ApiOperation(value = "Update User Detail", notes = "Request Message: Update User Detail", responseContainer = "Json Object", tags = "UBusiness API")
    @PutMapping
    public ResponseEntity<UserDetail> update(@RequestBody UserDetail userDetail) {
        UserDetail savedUserDetail =userDetailService.update(userDetail);
        if(savedUserDetail != null) {
            return new ResponseEntity<>(savedUserDetail, HttpStatus.CREATED);
        }
        return new ResponseEntity<>(HttpStatus.NOT_FOUND);
    }

    /**
     * Every exception from deleteById is reported as 404, so callers cannot tell a missing id from
     * any other failure. Success returns the text Deleted with 202.
     */
    @ApiOperation(value = "Delete User Detail", notes = "Request Message: Delete User Detail", responseContainer = "Json Object", tags = "UBusiness API")
    @DeleteMapping(path = "/{id}")
    @ResponseBody
    public ResponseEntity<String> deleteUserDetail(@PathVariable(value = "id") UUID uuid) {
        try {
            userDetailService.deleteById(uuid);
            return new ResponseEntity<>("Deleted", HttpStatus.ACCEPTED);
        } catch (Exception ex) {
            return new ResponseEntity<>(HttpStatus.NOT_FOUND);
        }

    }


}
