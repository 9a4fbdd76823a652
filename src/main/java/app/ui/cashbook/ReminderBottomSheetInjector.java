package app.ui.cashbook;

/**
 * Entry point of ReminderBottomSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ReminderBottomSheetInjector {
}
