/*
 * Handles user credentials and login directly under /api/ub, so its id lookup lives at
 * /api/ub/{id}. Create requests pass through two checks: bean validation triggered by @Valid, and
 * the custom UBRequestValidator registered on the data binder. After that, the credential service
 * does the lookup, persistence and login check. Results map to 200 or 204 for reads, 201 for
 * writes, and 404 when update returns null. The login result is always sent with 200, and the
 * outcome is the Boolean in the body.
 */
package com.ub.api.controller;

import com.ub.api.domain.UserCredential;
import com.ub.api.service.UserCredentialService;
import com.ub.api.validation.UBRequestValidator;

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
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping(
        value = "/api/ub",
        produces = MediaType.APPLICATION_JSON_VALUE
)
public class UserCredentialController {

    @Autowired
    private UserCredentialService userCredentialService;

    /**
     * Reached only through the binder hook below, never called directly.
     */
    @Autowired
    private UBRequestValidator ubRequestValidator;

    @Autowired
    public UserCredentialController(UserCredentialService userCredentialService) {
        this.userCredentialService = userCredentialService;
    }

    @InitBinder("userCredential")
    public void initUBRequestBinder(WebDataBinder binder) {
        binder.addValidators(ubRequestValidator);
    }

    /**
     * Because the class maps to /api/ub, this serves GET /api/ub/{id}. A miss returns 204 with no
     * body.
     */
    @ApiOperation(value = "Find User Credential", notes = "Request Message: UUId selected", responseContainer = "Json Object", tags = "UBusiness API")
    @GetMapping(value = "/{id}")
    public ResponseEntity<Optional<UserCredential>> get(@PathVariable(value = "id") @NotNull UUID uuid) {
        Optional<UserCredential> userCredential = userCredentialService.findById(uuid);
        if(!userCredential.isPresent()) {
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
        return new ResponseEntity<>(userCredential, HttpStatus.OK);
    }

    /**
     * The literal /users pattern is more specific than /{id}, so GET /api/ub/users lands here and
     * is not parsed as a UUID.
     */
    @ApiOperation(value = "Find All User Credential", notes = "Request Message: All", responseContainer = "Json Object", tags = "UBusiness API")
    @GetMapping(value = "/users")
    public ResponseEntity<List<UserCredential>> getAll() {
        List<UserCredential> userCredentials = userCredentialService.getAllUserCredential();

        return new ResponseEntity<>(userCredentials, HttpStatus.OK);
    }

    @ApiOperation(value = "Save User Credential", notes = "Request Message: Save User Credential", responseContainer = "Json Object", tags = "UBusiness API")
    @PostMapping(consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<UserCredential> save(@RequestBody @Valid UserCredential userCredential) {
        UserCredential savedUserCredential =userCredentialService.save(userCredential);
        return new ResponseEntity<>(savedUserCredential, HttpStatus.CREATED);
    }

    @ApiOperation(value = "Update User Credential", notes = "Request Message: Update User Credential", responseContainer = "Json Object", tags = "UBusiness API")
    @PutMapping
    public ResponseEntity<UserCredential> update(@RequestBody UserCredential userCredential) {
        UserCredential savedUserCredential =userCredentialService.update(userCredential);
        if(savedUserCredential != null) {
            return new ResponseEntity<>(savedUserCredential, HttpStatus.CREATED);
        }
        return new ResponseEntity<>(HttpStatus.NOT_FOUND);

    }


    /**
     * Both credentials come from URL path segments. The response is 200 whether login succeeds or
     * fails, so clients must read the Boolean in the body.
     */
    @ApiOperation(value = "Find All User Credential", notes = "Request Message: All", responseContainer = "Json Object", tags = "UBusiness API")
    @PostMapping(path = "/login/{userId}/{password}")
    public ResponseEntity<Boolean> userLogin(@PathVariable String userId, @PathVariable String password) {
        Boolean loginStatus = userCredentialService.userLogin(userId, password);
        return new ResponseEntity<>(loginStatus, HttpStatus.OK);
    }



}
