package app.adda.compose;

/**
 * Entry point of AddaFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddaFragmentComponentEntry {
}
