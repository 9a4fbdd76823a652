package app.fragments;

/**
 * Entry point of TaltaRixFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface TaltaRixFragment_GeneratedInjector {
}
