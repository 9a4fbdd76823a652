/*
 * Implements CustomerListRepository by holding one CustomerRepository, first passed to
 * LedgerScreens.requireNotNullParam under its parameter name.
 */
package app.customer;

import app.ledger.ui.LedgerScreens;
import customers.CustomerRepository;

public final class CustomerServiceImpl implements CustomerListRepository {

    public final CustomerRepository customerRepository;

    public CustomerServiceImpl(CustomerRepository customerRepository) {
        LedgerScreens.requireNotNullParam(customerRepository, "customerRepository");
        this.customerRepository = customerRepository;
    }
}
