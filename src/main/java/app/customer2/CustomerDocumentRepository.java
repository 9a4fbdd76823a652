package app.customer2;

/** What the DI hands on for a customer's details: CustomerDataSource over the customer repository. */
public interface CustomerDocumentRepository {
}
