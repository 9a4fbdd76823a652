package banking.ui;

/**
 * Entry point of EditFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface EditFragmentComponentEntry {
}
