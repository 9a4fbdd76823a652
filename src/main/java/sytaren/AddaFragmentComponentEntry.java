package sytaren;

/**
 * Entry point of FiltersEntityBottomSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddaFragmentComponentEntry {
}
