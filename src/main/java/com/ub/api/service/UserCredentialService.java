/*
 * Defines credential CRUD plus a login check. userLogin answers true when a stored credential
 * matches both the user id and the password, and update returns null for missing rows.
 */
package com.ub.api.service;

import com.ub.api.domain.UserCredential;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.stereotype.Service;

@Service
public interface UserCredentialService {

	UserCredential save(UserCredential userCredential);

	UserCredential update(UserCredential userCredential);

	Optional<UserCredential> findById(UUID uuid);

	void delete(UUID uuid);

	List<UserCredential> getAllUserCredential();

	boolean userLogin(String userId, String password);

}
