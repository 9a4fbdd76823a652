package services;

import customers.CustomerRepository;

/**
 * The customer service binding of AppComponent (id 37), over the shared customer gateway.
 */
public final class CustomerServiceProvider {
    public final CustomerRepository customerRepository;

    public CustomerServiceProvider(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
    }
}
