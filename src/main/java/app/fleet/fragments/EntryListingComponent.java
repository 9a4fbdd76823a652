package app.fleet.fragments;

/**
 * Entry point of HiltEntryListingFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface EntryListingComponent {
}
