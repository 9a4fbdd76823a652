package app.otp.compose;

/**
 * Entry point of PasswordResetSuccessFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface PasswordResetSuccessFragment_GeneratedInjector {
}
