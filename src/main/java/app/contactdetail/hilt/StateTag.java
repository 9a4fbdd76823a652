package app.contactdetail.hilt;

/**
 * Entry point of ContactDetailFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface StateTag {
}
