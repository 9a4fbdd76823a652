/*
 * Runs one preferences edit, built by SettingValueWriterAlt from helper, value and key, and
 * reports success or failure to an optional callback on the main thread.
 */
package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreferenceSaveJob(
    store: DataStore<Preferences>,
    callback: ((Boolean) -> Unit)?,
    helper: PreferenceStore,
    value: Any?,
    key: String
) {
    try {
        store.edit { SettingValueWriterAlt(helper, value, key)(it) }
        if (callback != null) {
            withContext(Dispatchers.Main) { callback(true) }
        }
    } catch (e: Exception) {
        // Also reached if callback(true) throws, so the callback can then be called again with
        // false.
        e.printStackTrace()
        if (callback != null) {
            withContext(Dispatchers.Main) { callback(false) }
        }
    }
}
