package app.onboarding;

/**
 * Entry point of HiltCreateAccountFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface CreateAccountEntryPoint {
}
