package app.ledger.ui6;

/**
 * Entry point of PaymentHistoryFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface PaymentHistoryFragmentEntryPoint {
}
