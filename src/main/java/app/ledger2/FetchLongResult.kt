package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FetchLongResult(
    private val database: DataStore<Preferences>,
    private val id: Long?,
    private val key: String
) {

    suspend fun fetch(): Long? {
        return try {
            // first() takes one snapshot and then stops collecting.
            val prefs = database.data.first() // Read the current preferences
            withContext(Dispatchers.Main) {
                // Null when the key is absent; the id fallback applies only when reading fails.
                prefs[longPreferencesKey(key)] // Fetch the value from the datastore
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                id // Return the default value if an exception occurs
            }
        }
    }
}
