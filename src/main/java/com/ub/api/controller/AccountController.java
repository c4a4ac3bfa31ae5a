/*
 * Declares the /api/ub/account JSON route as a REST controller, but it has no handler methods, so
 * it maps no endpoints under that path.
 */
package com.ub.api.controller;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
        value = "/api/ub/account",
        produces = MediaType.APPLICATION_JSON_VALUE
)
public class AccountController {


}
