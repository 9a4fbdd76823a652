package app.brasatec;

/**
 * Entry point of DocumentsBottomSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface DocumentsBottomSheetEntryPoint {
}
