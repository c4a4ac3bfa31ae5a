package com.ub.api.repository;

import com.ub.api.domain.CustomerTransaction;

import java.util.List;
import java.util.UUID;

import org.springframework.data.cassandra.repository.CassandraRepository;
import org.springframework.data.cassandra.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CustomerTransactionRepo extends CassandraRepository<CustomerTransaction, String> {

	@Override
	CustomerTransaction save(CustomerTransaction cusTransaction);

	@Query("SELECT * FROM ACCOUNT.CUS_TRANSACTION WHERE USR_BUS_ID=?1 AND CUS_ID=?2")
	List<CustomerTransaction> findByUsrBusIDANDCusId(UUID usrBusId, UUID cusId);

}
