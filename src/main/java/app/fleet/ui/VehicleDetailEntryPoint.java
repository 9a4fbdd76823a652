package app.fleet.ui;

/**
 * Entry point of VehicleDetailHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface VehicleDetailEntryPoint {
}
