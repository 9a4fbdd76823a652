/*
 * Writes one value under a key into a preference data store, then reports success or failure to an
 * optional callback on the main thread.
 */
package app.ledger2

import androidx.datastore.preferences.core.edit
import app.flow.PreferenceDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerReportsTipWriter(private val repository: PreferenceDataStore, private val reporter: ValueCallback?, private val prefs: AddaFragmentComponentEntry, private val value: Any?, private val key: String) {
    suspend fun write() {
        try {
            // value!! runs inside the edit block, so a null value throws there and is caught
            // below.
            repository.edit { PreferenceValueSetter2<Boolean>(it, prefs, value!!, key) }
            reporter?.let { callback ->
                withContext(Dispatchers.Main) {
                    callback(true)
                }
            }
        } catch (e: Exception) {
            // Failures are printed, not rethrown, and reach the callback as false.
            e.printStackTrace()
            reporter?.let { callback ->
                withContext(Dispatchers.Main) {
                    callback(false)
                }
            }
        }
    }
}
