package app.cashbook.sheets;

/**
 * Entry point of HiltAddVehicleBottomSheet: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddaFiltersDialogComponentEntry {
}
