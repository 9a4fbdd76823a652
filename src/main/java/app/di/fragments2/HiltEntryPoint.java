package app.di.fragments2;

/**
 * Entry point of HiltImageDisplayDialogFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface HiltEntryPoint {
}
