package app.ledger.ui6;

/**
 * Entry point of HiltSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface FleetEntryPoint {
}
