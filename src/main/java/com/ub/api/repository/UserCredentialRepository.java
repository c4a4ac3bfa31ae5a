/*
 * Stores UserCredential rows in Cassandra keyed by UUID and adds the login lookup that the
 * credential service reduces to a yes-or-no answer.
 */
package com.ub.api.repository;

import com.ub.api.domain.UserCredential;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.data.cassandra.repository.CassandraRepository;
import org.springframework.data.cassandra.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserCredentialRepository extends CassandraRepository<UserCredential, UUID> {

	@Override
	UserCredential save(UserCredential userCredential);

	@Override
	Optional<UserCredential> findById(UUID id);

	@Override
	void deleteById(UUID id);

	@Query("SELECT * FROM USER_CREDENTIAL WHERE USR_ID= :userId AND USR_PASSWORD=:password")
	List<UserCredential> userLogin(@Param("userId") String userId, @Param("password") String password);
}
