package app.adda.compose;

/**
 * Entry point of PlaceBidTonneFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface PlaceBidTonneComponent {
}
