/*
 * Gives Cassandra-backed storage for CustomerDetail rows keyed by UUID, restating the inherited
 * save, lookup and delete methods that the customer service calls.
 */
package com.ub.api.repository;

import com.ub.api.domain.CustomerDetail;

import java.util.Optional;
import java.util.UUID;

import org.springframework.data.cassandra.repository.CassandraRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CustomerDetailRepository extends CassandraRepository<CustomerDetail, UUID> {

	@Override
	CustomerDetail save(CustomerDetail customerDetail);

	@Override
	Optional<CustomerDetail> findById(UUID id);

	@Override
	void deleteById(UUID id);
}
