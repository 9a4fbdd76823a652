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
}
