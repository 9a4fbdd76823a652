package app.splash;

/**
 * Entry point of the activity component that SplashActivity's injection casts to.
 */
public interface SplashComponent {
}
