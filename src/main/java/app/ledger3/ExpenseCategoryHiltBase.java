package app.ledger3;

/**
 * Entry point of SelectExpenseCategoryHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ExpenseCategoryHiltBase {
}
