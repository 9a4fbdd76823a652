package app.ledger.ui4;

/**
 * Entry point of HiltLedgerDetailsFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface LedgerDetailsEntryPoint {
}
