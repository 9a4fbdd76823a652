package app.shipment.detail;

/**
 * Entry point of UserDocumentsFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface NotifyFailureTask2 {
}
