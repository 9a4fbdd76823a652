package app.fragments2;

/**
 * Entry point of BottomSheetHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface BottomSheetComponent {
}
