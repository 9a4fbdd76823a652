package app.filters;

/**
 * Entry point of PreferencesSelectionSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface PreferencesSelectionSheet_GeneratedInjectorEntryPoint {
}
