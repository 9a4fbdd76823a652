package app.dashboard.ui;

/**
 * Entry point of HomeFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface HomeEntryPoint {
}
