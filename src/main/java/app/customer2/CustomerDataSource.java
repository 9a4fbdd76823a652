/*
 * Implements CustomerDocumentRepository by holding the given CustomerRepository. The constructor
 * passes the argument to requireNotNullParam before storing it.
 */
package app.customer2;

import app.ledger.ui.LedgerScreens;

import customers.CustomerRepository;

public final class CustomerDataSource implements CustomerDocumentRepository {
    public final CustomerRepository customerRepository;

    public CustomerDataSource(CustomerRepository customerRepository) {
        LedgerScreens.requireNotNullParam(customerRepository, "customerRepository");
        this.customerRepository = customerRepository;
    }
}
