package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskRunnerWithCallback(
    private val database: DataStore<Preferences>,
    private val callback: ((Boolean) -> Unit)?,
    private val owner: PreferenceStore,
    private val payload: Any?,
    private val key: String
) {
    suspend fun run(): Unit? = try {
        // If the write throws, edit stores nothing and control goes to the catch below.
        database.edit { prefs ->
            prefs.preferenceWriteCoroutine(owner, payload, key)
        } // Update the datastore with the new value

        // Run callback on the main dispatcher
        callback?.let { callback ->
            withContext(Dispatchers.Main) {
                // Called only after edit has returned, so true means the value was stored.
                callback(true) // Callback on success
            }
        }
    } catch (e: Exception) {
        e.printStackTrace() // Handle the exception
        // Run callback on the main dispatcher
        callback?.let { callback ->
            withContext(Dispatchers.Main) {
                callback(false) // Callback on failure
            }
        }
    }
}
