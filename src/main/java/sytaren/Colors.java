package sytaren;

/**
 * Entry point of SelectEntityBottomSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface Colors {
}
