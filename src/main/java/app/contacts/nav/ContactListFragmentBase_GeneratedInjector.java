package app.contacts.nav;

/**
 * Entry point of ContactListFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ContactListFragmentBase_GeneratedInjector {
}
