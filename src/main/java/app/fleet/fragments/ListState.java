package app.fleet.fragments;

/**
 * Entry point of HiltDriversTransactionListingFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ListState {
}
