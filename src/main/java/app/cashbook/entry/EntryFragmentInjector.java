package app.cashbook.entry;

/**
 * Entry point of HiltEntryFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface EntryFragmentInjector {
}
