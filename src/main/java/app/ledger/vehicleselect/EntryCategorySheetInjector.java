package app.ledger.vehicleselect;

/**
 * Entry point of EntryCategorySheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface EntryCategorySheetInjector {
}
