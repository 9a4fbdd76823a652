package account.profile.lambdas;

/**
 * The injector entry point of AccountProfileFragment: its fragment component (RemoteConfigProvider)
 * implements it, and InjectableFragment reads the component through it.
 */
public interface AppComponentsProvider {
}
