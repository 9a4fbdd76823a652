package app.shipment.ui;

/**
 * Entry point of HiltRefusalReasonSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface RefusalReasonSheetInjector {
}
