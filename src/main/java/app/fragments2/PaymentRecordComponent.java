package app.fragments2;

/**
 * Entry point of PaymentRecordHiltBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface PaymentRecordComponent {
}
