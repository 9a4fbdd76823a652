package app.shipment.ui;

/**
 * Entry point of HiltBidUpdatedFragmentBase: its injection casts the fragment component (app.di2.RemoteConfigProvider) to it.
 */
public interface FetchValueTask {
}
