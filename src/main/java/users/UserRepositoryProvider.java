package users;

import customers.CustomerRepository;

/**
 * The user repository binding of AppComponent (id 34): it serves the user calls through the one
 * customer gateway that ids 34 to 39 share.
 */
public final class UserRepositoryProvider {
    public final CustomerRepository customerRepository;

    public UserRepositoryProvider(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
    }
}
