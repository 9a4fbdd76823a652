package app.adda.compose;

/**
 * Entry point of BidDetailFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface BidDetailFragmentComponentEntry {
}
