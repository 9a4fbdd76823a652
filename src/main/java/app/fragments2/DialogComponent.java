package app.fragments2;

/**
 * Entry point of DialogHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface DialogComponent {
}
