package app.bookings.ui;

/**
 * Entry point of HiltBookingFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface BookingFragmentInjector {
}
