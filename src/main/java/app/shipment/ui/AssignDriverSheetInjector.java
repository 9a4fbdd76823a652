package app.shipment.ui;

/**
 * Entry point of HiltAssignDriverSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AssignDriverSheetInjector {
}
