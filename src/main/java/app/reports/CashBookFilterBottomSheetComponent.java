package app.reports;

/**
 * Entry point of CashBookFilterBottomSheetHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface CashBookFilterBottomSheetComponent {
}
