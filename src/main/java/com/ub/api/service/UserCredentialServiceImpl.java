/*
 * Implements credential operations over one injected Cassandra repository. Save keeps any id the
 * caller supplies, update writes only rows that already exist, and login turns the list of
 * matching rows into a boolean.
 */
package com.ub.api.service;

import com.ub.api.domain.UserCredential;
import com.ub.api.repository.UserCredentialRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserCredentialServiceImpl implements UserCredentialService {

	@Autowired
	private UserCredentialRepository userCredentialRepository;

	@Override
	public UserCredential save(UserCredential userCredential) {

		// An id sent by the caller is kept, so saving with an existing id overwrites that row.
		// Only a null id gets a random UUID.
		if (userCredential.getId() == null)
			userCredential.setId(UUID.randomUUID());

		return userCredentialRepository.save(userCredential);

	}

	@Override
	public UserCredential update(UserCredential userCredential) {
		// A null id skips the lookup. Both a null id and an id matching no stored row make the
		// method return null.
		Optional<UserCredential> userCredentialData = userCredential.getId() == null ? Optional.empty()
				: userCredentialRepository.findById(userCredential.getId());

		if (userCredentialData.isPresent() && userCredential.getId() != null) {
			return userCredentialRepository.save(userCredential);
		} else {
			return null;
		}
	}

	@Override
	public Optional<UserCredential> findById(UUID uuid) {
		return userCredentialRepository.findById(uuid);
	}

	@Override
	public List<UserCredential> getAllUserCredential() {
		List<UserCredential> users = new ArrayList<>();
		userCredentialRepository.findAll().forEach(users::add);
		return users;
	}

	@Override
	public void delete(UUID uuid) {
		userCredentialRepository.deleteById(uuid);
	}

	@Override
	public boolean userLogin(String userId, String password) {
		System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&  Userid" + userId);

		List<UserCredential> userCredentials = userCredentialRepository.userLogin(userId, password);

		// One or more matching rows, duplicates included, means success. Zero rows means the check
		// fails.
		return !userCredentials.isEmpty();
	}

}
