package config;

import com.brisaza.bookings.model.response.DigitizePricing;

/**
 * The remote settings the app reads: a fetch that activates new values, and the client secret
 * sent with sign-in and token refresh, the digitization prices.
 */
public interface RemoteConfigManager {
    void fetchRemoteConfig();

    String getClientSecret();

    /** The digitization prices the bookings screen shows, until the backend sends a trip's own. */
    DigitizePricing getDigitizePricing();

    /** Fetches and activates new values (the selection sheet's search box reads its flag after it). */
    default void activate() {
        fetchRemoteConfig();
    }

    /** The remote config itself, whose flags the screens read. */
    default com.google.firebase.remoteconfig.FirebaseRemoteConfig getConfig() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }
}
