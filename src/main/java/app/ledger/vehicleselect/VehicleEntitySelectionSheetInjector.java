package app.ledger.vehicleselect;

/**
 * Entry point of VehicleSelectionSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface VehicleEntitySelectionSheetInjector {
}
