/*
 * Implements the empty account detail contract as a Spring component holding no logic.
 */
package com.ub.api.service;

import org.springframework.stereotype.Component;

@Component
public class AccountDetailServiceImpl implements AccountDetailService {

}
