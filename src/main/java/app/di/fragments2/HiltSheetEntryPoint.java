package app.di.fragments2;

/**
 * Entry point of HiltImageSelectionSheet: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface HiltSheetEntryPoint {
}
