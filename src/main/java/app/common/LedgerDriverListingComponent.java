package app.common;

/**
 * Entry point of LedgerDriverListingHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface LedgerDriverListingComponent {
}
