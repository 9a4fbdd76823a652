package app.otp.compose;

/**
 * Entry point of OtpForgotPinFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface OtpForgotPinFragment_GeneratedInjector {
}
