/*
 * Implements user detail operations as thin delegations to one injected Cassandra repository. It
 * adds only an existence check before updates and a copy of findAll into a list.
 */
package com.ub.api.service;

import com.ub.api.domain.UserDetail;
import com.ub.api.repository.UserDetailRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserDetailServiceImpl implements UserDetailService {

	@Autowired
	private UserDetailRepository userDetailRepository;

	@Override
	public UserDetail save(UserDetail userDetail) {
		// No id is assigned here, unlike the customer and credential services, so the entity is
		// written with whatever id it already carries.
		return userDetailRepository.save(userDetail);
	}

	@Override
	public UserDetail update(UserDetail userDetail) {

		// A null id, or an id with no stored row, makes update return null instead of inserting.
		Optional<UserDetail> userDetailData = userDetail.getId() == null ? Optional.empty()
				: userDetailRepository.findById(userDetail.getId());

		if (userDetailData.isPresent() && userDetailData != null) {
			return userDetailRepository.save(userDetail);
		} else {
			return null;
		}
	}

	@Override
	public Optional<UserDetail> findById(UUID id) {
		return userDetailRepository.findById(id);
	}

	@Override
	public void deleteById(UUID id) {
		userDetailRepository.deleteById(id);
	}

	@Override
	public List<UserDetail> getAllUserDetails() {
		List<UserDetail> userDetails = new ArrayList<>();
		userDetailRepository.findAll().forEach(userDetails::add);
		return userDetails;
	}

}
