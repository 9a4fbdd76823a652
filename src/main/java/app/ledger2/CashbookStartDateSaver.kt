/*
 * Writes one preference in a single store edit through PreferenceValueWriter. It then reports to
 * an optional callback on the Main dispatcher: true after the edit returns, false if anything
 * throws.
 */
package app.ledger2

import kotlinx.coroutines.withContext as withContextSuspend
import app.flow.PreferenceDataStore
import androidx.datastore.preferences.core.edit

class CashbookStartDateSaver(
    private val store: PreferenceDataStore,
    private val callback: ((Boolean) -> Unit)?,
    private val helper: PreferenceStore,
    private val value: Any?,
    private val key: String
) {
    suspend fun save() {
        try {
            store.edit { PreferenceValueWriter(it, helper, value, key) }
            callback?.let { cb ->
                withContextSuspend(kotlinx.coroutines.Dispatchers.Main) { cb(true) }
            }
        } catch (e: java.lang.Exception) {
            // The exception is printed, not rethrown, so the caller learns of a failure only
            // through the callback. With a null callback, nothing learns of it.
            e.printStackTrace()
            callback?.let { cb ->
                withContextSuspend(kotlinx.coroutines.Dispatchers.Main) { cb(false) }
            }
        }
    }
}
