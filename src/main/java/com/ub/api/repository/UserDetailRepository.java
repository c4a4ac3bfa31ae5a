/*
 * Stores UserDetail rows in Cassandra keyed by UUID, restating the inherited save, lookup and
 * delete methods that the user detail service calls.
 */
package com.ub.api.repository;

import com.ub.api.domain.UserDetail;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.cassandra.repository.CassandraRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserDetailRepository extends CassandraRepository<UserDetail, UUID> {

	@Override
	UserDetail save(UserDetail userDetail);

	@Override
	Optional<UserDetail> findById(UUID id);

	@Override
	void deleteById(UUID id);

}
