package app.flow2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ledger2.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Persists [value] as string under [key], then notifies [callback] on the main dispatcher; returns null without a callback. */
internal suspend fun PutAndNotifyTask(
    context: DataStore<Preferences>,
    callback: ((Boolean) -> Unit)?,
    store: PreferenceStore,
    value: Any?,
    key: String,
): Any? {
    return try {
        // A wrong-typed or null value throws inside edit, so nothing is stored and the failure
        // branch runs.
        context.edit { PutValueByType(it, store, value, key) }
        // Runs only after edit has committed the value.
        if (callback != null) withContext(Dispatchers.Main) { callback(true) } else null
    } catch (e: Exception) {
        e.printStackTrace()
        if (callback != null) withContext(Dispatchers.Main) { callback(false) } else null
    }
}
