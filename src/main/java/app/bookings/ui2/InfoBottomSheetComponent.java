package app.bookings.ui2;

/**
 * Entry point of HiltInfoBottomSheet: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface InfoBottomSheetComponent {
}
