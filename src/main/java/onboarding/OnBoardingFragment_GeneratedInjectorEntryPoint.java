package onboarding;

/**
 * Entry point of OnBoardingFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface OnBoardingFragment_GeneratedInjectorEntryPoint {
}
