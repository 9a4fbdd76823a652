package app.reports;

/**
 * Entry point of MonthFilterBottomSheetHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface MonthFilterBottomSheetComponent {
}
