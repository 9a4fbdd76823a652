package app.otp.compose;

/**
 * Entry point of CreatePasswordFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface CreatePasswordFragment_GeneratedInjector {
}
