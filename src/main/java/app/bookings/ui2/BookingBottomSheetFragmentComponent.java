package app.bookings.ui2;

/**
 * Entry point of HiltBookingBottomSheetFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface BookingBottomSheetFragmentComponent {
}
