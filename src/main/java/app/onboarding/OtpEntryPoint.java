package app.onboarding;

/**
 * Entry point of HiltOtpFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface OtpEntryPoint {
}
