package app.paymentsheet;

/**
 * Entry point of PaymentBottomSheetHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface PaymentBottomSheetComponent {
}
