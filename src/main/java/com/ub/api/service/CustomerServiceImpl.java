/*
 * Implements customer operations by delegating to two field-injected Cassandra repositories, one
 * for customer details and one for transactions. New records get ids assigned here, updates write
 * only rows that already exist, and listing copies the repository's iterable into a list.
 */
package com.ub.api.service;

import com.ub.api.domain.CustomerDetail;
import com.ub.api.domain.CustomerTransaction;
import com.ub.api.repository.CustomerDetailRepository;
import com.ub.api.repository.CustomerTransactionRepo;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CustomerServiceImpl implements CustomerService {

	@Autowired
	private CustomerDetailRepository customerDetailRepository;

	@Autowired
	private CustomerTransactionRepo transactionRepo;

	@Override
	public CustomerDetail save(CustomerDetail customerDetail) {
		// Any id sent by the caller is replaced with a fresh random one, so each call writes a new
		// row rather than updating an existing one.
		customerDetail.setId(UUID.randomUUID());
		return customerDetailRepository.save(customerDetail);

	}

	@Override
	public CustomerDetail update(CustomerDetail customerDetail) {
		// A null id yields empty without a query. The row must already exist, and otherwise the
		// method returns null instead of inserting.
		Optional<CustomerDetail> foundCustomerDetail = customerDetail.getId() == null ? Optional.empty()
				: customerDetailRepository.findById(customerDetail.getId());
		if (foundCustomerDetail.isPresent() && foundCustomerDetail != null) {
			return customerDetailRepository.save(customerDetail);
		} else {
			return null;
		}

	}

	@Override
	public Optional<CustomerDetail> findById(UUID id) {
		return customerDetailRepository.findById(id);
	}

	@Override
	public void delete(UUID id) {
		customerDetailRepository.deleteById(id);
	}

	@Override
	public List<CustomerDetail> getAllCustomerDetails() {
		List<CustomerDetail> customerDetails = new ArrayList<>();
		// findAll gives an Iterable, which is copied into an ArrayList. An empty table yields an
		// empty list, not null.
		customerDetailRepository.findAll().forEach(customerDetails::add);
		return customerDetails;
	}

	@Override
	public CustomerTransaction saveCusTransaction(CustomerTransaction cusTransaction) {
		// The creation time and a random transaction id are set here, overwriting whatever the
		// caller supplied.
		cusTransaction.setCusTrnCreatedOn(Instant.now());
		cusTransaction.setCusTrnId(UUID.randomUUID());
		return transactionRepo.save(cusTransaction);
	}

}
