package app.adda.compose;

/**
 * Entry point of ActiveBidsFilterFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ActiveBidsFilterFragmentComponentEntry {
}
