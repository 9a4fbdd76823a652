package app.digitize2;

/**
 * Entry point of HiltDriverSelectionSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface ComponentHolder {
}
