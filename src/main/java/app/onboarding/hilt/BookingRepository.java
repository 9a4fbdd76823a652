package app.onboarding.hilt;

/**
 * Entry point of HiltEnterPinCodeFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface BookingRepository {
}
