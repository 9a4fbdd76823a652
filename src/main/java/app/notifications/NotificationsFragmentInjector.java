package app.notifications;

/**
 * Entry point of NotificationsFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface NotificationsFragmentInjector {
}
