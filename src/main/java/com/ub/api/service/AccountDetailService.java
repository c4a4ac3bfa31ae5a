/*
 * Declares an empty service contract for account details with no operations.
 */
package com.ub.api.service;

import org.springframework.stereotype.Service;

@Service
public interface AccountDetailService {

}
