package banking.ui;

/**
 * Entry point of DetailsFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddaFiltersDialogComponentEntry {
}
