package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExecuteWithFallback(
    private val database: DataStore<Preferences>,
    private val callback: ((Boolean) -> Unit)?,
    private val owner: PreferenceStore, private val payload: Any?, private val key: String
) {
    suspend fun run(): Unit? = try {
        // SettingValueWriter stores a Boolean, so a null or non-Boolean payload throws here and
        // nothing is written.
        database.edit { prefs ->
            SettingValueWriter(
                repository = owner,
                settingValue = payload,
                settingKey = key
            )(prefs)
        } // Update the datastore with the new value
        // Run callback on the main dispatcher
        callback?.let { callback ->
            withContext(Dispatchers.Main) {
                // Runs only after edit returns with the value stored.
                callback(true) // Callback on success
            }
        }
    } catch (e: Exception) {
        e.printStackTrace() // Handle the exception
            // Run callback on the main dispatcher
        callback?.let { callback ->
            withContext(Dispatchers.Main) {
                // Reached on any write failure, including the payload cast failing.
                callback(false) // Callback on failure
            }
        }
    }
}
