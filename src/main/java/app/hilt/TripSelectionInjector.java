package app.hilt;

/**
 * Entry point of HiltBottomSheetFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface TripSelectionInjector {
}
