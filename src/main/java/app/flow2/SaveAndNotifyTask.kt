/*
 * Applies one preference update inside a DataStore edit, then reports true or false to an optional
 * callback on the main dispatcher.
 */
package app.flow2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ledger2.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Persists [value] under [key], then notifies [callback] on the main dispatcher; returns null without a callback. */
internal suspend fun SaveAndNotifyTask(
    context: DataStore<Preferences>,
    callback: ((Boolean) -> Unit)?,
    store: PreferenceStore,
    value: Any?,
    key: String,
): Any? {
    return try {
        // The function built by PreferenceValueUpdater is invoked on the editor, so anything it
        // throws fails the whole edit.
        context.edit { PreferenceValueUpdater(store, value, key)(it) }
        if (callback != null) withContext(Dispatchers.Main) { callback(true) } else null
    } catch (e: Exception) {
        e.printStackTrace()
        // Failures are printed and reported as false; without a callback, null is returned.
        if (callback != null) withContext(Dispatchers.Main) { callback(false) } else null
    }
}
