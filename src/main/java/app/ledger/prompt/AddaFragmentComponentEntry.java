package app.ledger.prompt;

/**
 * Entry point of HiltFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddaFragmentComponentEntry {
}
