/*
 * Stores a Boolean under the given key in a Preferences DataStore and tells an optional
 * main-dispatcher callback whether it worked.
 */
package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShareTipLoader(store: DataStore<Preferences>, onSuccess: ((Boolean) -> Unit)?, repository: PreferenceStore, value: Any?, key: String) {
    // Values that are not Boolean are skipped silently; the edit then commits nothing and still
    // counts as success.
    val preferenceWriter: suspend (MutablePreferences) -> Unit = { preferences ->
        if (value is Boolean) {
            preferences.set(booleanPreferencesKey(key), value)
        }
    }
    try {
        store.edit(preferenceWriter)
    } catch (ex: Exception) {
        ex.printStackTrace()
        if (onSuccess != null) {
            withContext(Dispatchers.Main) {
                onSuccess(false)
            }
        }
        return
    }
    try {
        if (onSuccess != null) {
            withContext(Dispatchers.Main) {
                onSuccess(true)
            }
        }
    } catch (ex: Exception) {
        // Reached only when the true callback or its dispatch throws, so the callback can then
        // receive true followed by false.
        ex.printStackTrace()
        if (onSuccess != null) {
            withContext(Dispatchers.Main) {
                onSuccess(false)
            }
        }
    }
}
