package customers;

/**
 * The customer repository as the DI hands it on: customer.CustomerGatewayHolder builds the
 * CustomerGateway, and the customer jobs and use cases take it from there.
 */
public interface CustomerRepository {
}
