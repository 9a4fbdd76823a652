package app.ledger.sheet;

/**
 * Entry point of ExpenseTypeSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ComponentHolder {
}
