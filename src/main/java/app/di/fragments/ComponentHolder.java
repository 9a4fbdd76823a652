package app.di.fragments;

/**
 * Entry point of HiltTaltaRixBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ComponentHolder {
}
