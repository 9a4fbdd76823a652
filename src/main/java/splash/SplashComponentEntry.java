package splash;

/**
 * The activity component's entry point for SplashActivity; ActivityComponentImpl implements it.
 */
public interface SplashComponentEntry extends app.splash.SplashComponent {
}
