package app.suppliers;

/**
 * Entry point of SuppliersFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface SuppliersFragmentInjector {
}
