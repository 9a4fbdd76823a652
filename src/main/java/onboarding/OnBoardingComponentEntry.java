package onboarding;

/**
 * The activity component's entry point for OnBoardingActivity; ActivityComponentImpl implements it.
 */
public interface OnBoardingComponentEntry extends app.onboarding.OnBoardingComponent {
}
