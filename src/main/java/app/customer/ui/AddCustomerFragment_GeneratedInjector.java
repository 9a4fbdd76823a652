package app.customer.ui;

/**
 * Entry point of AddCustomerFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddCustomerFragment_GeneratedInjector {
}
