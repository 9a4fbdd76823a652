package app.filters;

/**
 * Entry point of PreferenceFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface PreferenceFragment_GeneratedInjectorEntryPoint {
}
