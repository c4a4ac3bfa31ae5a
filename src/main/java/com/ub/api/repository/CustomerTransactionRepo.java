/*
 * Stores CustomerTransaction rows in Cassandra under a String key and adds one hand-written CQL
 * lookup.
 */
package com.ub.api.repository;

import com.ub.api.domain.CustomerTransaction;

import java.util.List;

import org.springframework.data.cassandra.repository.CassandraRepository;
import org.springframework.data.cassandra.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CustomerTransactionRepo extends CassandraRepository<CustomerTransaction, String> {

	@Override
	CustomerTransaction save(CustomerTransaction cusTransaction);

	/**
	 * Positional parameters bind in order, ?0 to usrBusId and ?1 to cusId, so the argument order
	 * must match the CQL.
	 */
	@Query("SELECT * FROM ACCOUNT.CUS_TRANSACTION WHERE USR_BUS_ID=?0 AND CUS_ID=?1")
	List<CustomerTransaction> findByUsrBusIDANDCusId(String usrBusId, String cusId);

}
