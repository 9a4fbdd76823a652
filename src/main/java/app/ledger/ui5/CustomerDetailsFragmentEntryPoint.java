package app.ledger.ui5;

/**
 * Entry point of CustomerDetailsFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface CustomerDetailsFragmentEntryPoint {
}
