package app.adda.compose;

/**
 * Entry point of AddaFiltersDialogBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddaFiltersDialogComponentEntry {
}
