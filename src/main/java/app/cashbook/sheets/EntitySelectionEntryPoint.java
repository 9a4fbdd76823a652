package app.cashbook.sheets;

/**
 * Entry point of HiltEntitySelectionSheet: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface EntitySelectionEntryPoint {
}
