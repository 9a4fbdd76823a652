package app.onboarding;

/**
 * Entry point of the activity component that OnBoardingActivity's injection casts to.
 */
public interface OnBoardingComponent {
}
