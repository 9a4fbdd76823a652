package app.customer.listing;

/**
 * Entry point of HiltCustomerListingFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface CustomerListingEntryPoint {
}
