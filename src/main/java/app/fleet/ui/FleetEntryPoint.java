package app.fleet.ui;

/**
 * Entry point of FleetHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface FleetEntryPoint {
}
