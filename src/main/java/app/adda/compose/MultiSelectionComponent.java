package app.adda.compose;

/**
 * Entry point of MultiSelectionBottomSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface MultiSelectionComponent {
}
