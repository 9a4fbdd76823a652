package addcontact.callbacks;

/**
 * Entry point of AddContactFragmentHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddContactHiltBase {
}
