package app.customer;

/** What the DI hands on for the customer list: CustomerServiceImpl over the customer repository. */
public interface CustomerListRepository {
}
