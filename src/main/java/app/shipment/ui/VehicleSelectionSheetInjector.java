package app.shipment.ui;

/**
 * Entry point of HiltVehicleSelectionSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface VehicleSelectionSheetInjector {
}
