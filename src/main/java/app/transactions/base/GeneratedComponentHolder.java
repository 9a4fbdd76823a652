package app.transactions.base;

/**
 * Entry point of HiltAccountStatementBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface GeneratedComponentHolder {
}
