package app.onboarding.hilt;

/**
 * Entry point of HiltSignInFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ParcelableRecordFour {
}
