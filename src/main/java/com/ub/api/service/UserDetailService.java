/*
 * Defines user detail CRUD. The implementation saves the entity as given, returns null from update
 * for unknown ids, and lists every stored row.
 */
package com.ub.api.service;

import com.ub.api.domain.UserDetail;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.stereotype.Service;

@Service
public interface UserDetailService {

	public UserDetail save(UserDetail userDetail);

	UserDetail update(UserDetail userDetail);

	Optional<UserDetail> findById(UUID id);

	void deleteById(UUID id);

	List<UserDetail> getAllUserDetails();

}
