/*
 * Wraps the app preferences DataStore and offers save and remove calls keyed by a string. Each
 * call hands a coroutine body, OtpTimeSaver2 for saving and OtpTimeSaver for removing, to
 * runBlockingUnconfined, which gets the value, the key and this store.
 */
package app.session;

import android.content.Context;

import app.di2.ComposeCoroutineUtils;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.ledger.ui.LedgerScreens;
import app.ledger2.PreferenceStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PreferencesStore extends PreferenceStore {
    public final DataStore<Preferences> preferences;

    public PreferencesStore(Context context) {
        // The one "AppPref" DataStore of AppPrefs.kt.
        this.preferences = AppPrefsKt.getAppDataStore(context);
    }

    public void saveValue(long value, String key) {
        LedgerScreens.requireNotNullParam(key, "key");
        // saveValue passes both scope and continuation to run, while removeValue passes only the
        // continuation to invoke.
        ComposeCoroutineUtils.runBlockingUnconfined((scope, continuation) -> new OtpTimeSaver2(this, key, value).run((CoroutineScope) scope, (Continuation) continuation));
    }

    /**
     * Returns the same DataStore instance built once in the constructor.
     */
    @Override
    public DataStore<Preferences> getDataStore() {
        return preferences;
    }

    /**
     * Takes a value as well as a key, and both are passed on to OtpTimeSaver.
     */
    public void removeValue(long value, String key) {
        LedgerScreens.requireNotNullParam(key, "key");
        ComposeCoroutineUtils.runBlockingUnconfined((scope, continuation) -> new OtpTimeSaver(this, key, value).invoke((Continuation) continuation));
    }
}
