package app.injection;

/**
 * Entry point of InjectableFragment: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface LedgerFilterBottomSheetInjector {
}
