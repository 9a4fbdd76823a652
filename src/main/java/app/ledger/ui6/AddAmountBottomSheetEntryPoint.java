package app.ledger.ui6;

/**
 * Entry point of AddAmountBottomSheetBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface AddAmountBottomSheetEntryPoint {
}
