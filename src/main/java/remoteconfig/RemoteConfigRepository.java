/*
 * Reads settings from the given FirebaseRemoteConfig: the client secret, which deviceId also
 * returns, and a DigitizePricing parsed from JSON.
 */
package remoteconfig;

import app.ledger.ui.LedgerScreens;

import com.brisaza.bookings.model.response.DigitizePricing;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import config.RemoteConfigManager;

import listeners.FetchCompleteListener;

public final class RemoteConfigRepository implements RemoteConfigManager {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigRepository(FirebaseRemoteConfig firebaseRemoteConfig) {
        LedgerScreens.requireNotNullParam(firebaseRemoteConfig, "firebaseRemoteConfig");
        this.remoteConfig = firebaseRemoteConfig;
    }

    public final void fetchRemoteConfig() {
        // fetchAndActivate is asynchronous and nothing waits on its task, so values read right
        // after this call are still the previously activated ones.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(new FetchCompleteListener());
    }

    public final String getClientSecret() {
        fetchRemoteConfig();
        // getString yields an empty string, not null, for a key with no value.
        String stringValue = this.remoteConfig.getString("client_secret");
        LedgerScreens.checkParameterNotNullWithMessage(stringValue, "getString(...)");
        return stringValue;
    }

    /** The client secret that sign-in and sign-up requests carry as the device's credential. */
    public final String deviceId() {
        return getClientSecret();
    }

    /** The JSON under "digitize_pricing"; with none activated, the model's own defaults. */
    public final DigitizePricing getDigitizePricing() {
        String json = this.remoteConfig.getString("digitize_pricing");
        // An empty string gives a default DigitizePricing; other text goes through Gson, which
        // throws JsonSyntaxException on malformed JSON.
        return json.isEmpty() ? new DigitizePricing() : new Gson().fromJson(json, DigitizePricing.class);
    }
}
