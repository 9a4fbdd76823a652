package sytaren;

/**
 * Entry point of AddNewEntityBottomSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface StateTagAlt {
}
