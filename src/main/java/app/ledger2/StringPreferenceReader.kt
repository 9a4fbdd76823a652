/*
 * Reads the current string stored under a key from the first snapshot of a preferences data store.
 * A missing or non-string entry yields an empty string; defValue is returned only when reading
 * throws.
 */
package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun StringPreferenceReader(
    store: DataStore<Preferences>,
    key: String,
    defValue: String
): String {
    return try {
        val flow = store.data
        val preferences = flow.first()
        withContext(Dispatchers.Main) {
            val rawValue = preferences[stringPreferencesKey(key)]
            if (rawValue is String) rawValue else ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            // ifEmpty maps an empty defValue to an empty string, so this returns defValue either
            // way.
            defValue.ifEmpty { "" }
        }
    }
}
