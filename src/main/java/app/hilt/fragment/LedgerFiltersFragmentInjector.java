package app.hilt.fragment;

/**
 * Entry point of HiltLedgerFiltersFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface LedgerFiltersFragmentInjector {
}
