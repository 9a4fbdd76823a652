package app.ledger.createtransaction;

/**
 * Entry point of CreateTransactionFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddaFragmentComponentEntry {
}
