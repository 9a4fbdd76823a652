package onboarding;

/**
 * Entry point of UrlDialogFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface UrlDialogFragment_GeneratedInjectorEntryPoint {
}
