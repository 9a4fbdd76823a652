package app.fragments2;

/**
 * Entry point of ProfileHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ProfileComponent {
}
