/*
 * Writes one preference in a single store edit through PreferenceValueSetter. It then tells an
 * optional callback, on the Main dispatcher, true when the edit returns or false when it throws.
 */
package app.ledger2

import kotlinx.coroutines.withContext as withContextSuspend
import app.flow.PreferenceDataStore
import androidx.datastore.preferences.core.edit

class LedgerTipSaver(
    private val store: PreferenceDataStore,
    private val callback: ((Boolean) -> Unit)?,
    private val helper: PreferenceStore,
    private val value: Any?,
    private val key: String
) {
    suspend fun save() {
        try {
            store.edit { PreferenceValueSetter(it, helper, value, key) }
            callback?.let { cb ->
                withContextSuspend(kotlinx.coroutines.Dispatchers.Main) { cb(true) }
            }
        } catch (e: java.lang.Exception) {
            // The failure is printed and swallowed here, so the callback is the caller's only
            // signal.
            e.printStackTrace()
            callback?.let { cb ->
                withContextSuspend(kotlinx.coroutines.Dispatchers.Main) { cb(false) }
            }
        }
    }
}
