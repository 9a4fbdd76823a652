package app.hilt2;

/**
 * Entry point of HiltFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface FragmentComponent {
}
