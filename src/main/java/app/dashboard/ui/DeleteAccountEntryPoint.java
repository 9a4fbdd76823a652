package app.dashboard.ui;

/**
 * Entry point of DeleteAccountFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface DeleteAccountEntryPoint {
}
