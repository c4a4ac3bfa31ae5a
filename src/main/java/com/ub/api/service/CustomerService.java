/*
 * Defines customer detail CRUD plus recording a customer transaction. The implementation assigns
 * ids on save and returns null when the customer being updated does not exist.
 */
package com.ub.api.service;

import com.ub.api.domain.CustomerDetail;
import com.ub.api.domain.CustomerTransaction;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.stereotype.Service;

@Service
public interface CustomerService {
	CustomerDetail save(CustomerDetail customerDetail);

	CustomerDetail update(CustomerDetail customerDetail);

	Optional<CustomerDetail> findById(UUID id);

	void delete(UUID id);

	List<CustomerDetail> getAllCustomerDetails();

	CustomerTransaction saveCusTransaction(CustomerTransaction cusTransaction);
}
