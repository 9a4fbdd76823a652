/*
 * Runs one preferences edit built by SettingValueWriterB from helper, value and key, then calls
 * the optional callback on the main thread with true after the edit or false after any exception.
 */
package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportFilterSaveJob(
    store: DataStore<Preferences>,
    callback: ((Boolean) -> Unit)?,
    helper: PreferenceStore,
    value: Any?,
    key: String
) {
    try {
        store.edit { SettingValueWriterB(helper, value, key)(it) }
        if (callback != null) {
            withContext(Dispatchers.Main) { callback(true) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (callback != null) {
            withContext(Dispatchers.Main) { callback(false) }
        }
    }
}
