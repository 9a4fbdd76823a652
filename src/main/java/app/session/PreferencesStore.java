package app.session;

import android.content.Context;

import app.di2.ComposeCoroutineUtils;
import app.flow.PreferenceDataStore;
import app.ledger.ui.LedgerScreens;
import app.ledger2.PreferenceStore;

public final class PreferencesStore extends PreferenceStore {
    public final PreferenceDataStore preferences;

    public PreferencesStore(Context context) {
        // Resolved through the first AppPrefs delegate; the cast fails unless the result is a
        // PreferenceDataStore.
        this.preferences = (PreferenceDataStore) AppPrefs.appPrefStore.getValue(context, AppPrefs.delegates[0]);
    }

    public void saveValue(long value, String key) {
        LedgerScreens.requireNotNullParam(key, "key");
        // Returns only after the save coroutine has finished.
        ComposeCoroutineUtils.runBlockingUnconfined(new SaveValueLambda(this, key, value, null));
    }

    public void removeValue(long value, String key) {
        LedgerScreens.requireNotNullParam(key, "key");
        // Also waits for completion, and forwards the value together with the key.
        ComposeCoroutineUtils.runBlockingUnconfined(new OtpTimeSaver(this, key, value, null));
    }
}
