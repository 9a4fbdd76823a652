package facade;

/**
 * The customer facade binding of AppComponent (id 39); the component checks the shared customer
 * gateway before making it.
 */
public final class CustomerFacade {
}
