/*
 * Saves one setting by handing the editor from a store edit to a new TypedSettingWriter. The
 * outcome goes to an optional callback on the Main dispatcher: true on success, false on any
 * Exception.
 */
package app.ledger2

import kotlinx.coroutines.withContext as withContextSuspend
import app.flow.PreferenceDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers

class TypedSettingSaver(
    private val store: PreferenceDataStore,
    private val callback: ((Boolean) -> Unit)?,
    private val helper: PreferenceStore,
    private val value: Any?,
    private val key: String
) {
    suspend fun save() {
        try {
            store.edit { TypedSettingWriter(helper, value, key).write(it) }
            callback?.let { cb ->
                withContextSuspend(Dispatchers.Main) { cb(true) }
            }
        } catch (e: Exception) {
            // A bad cast inside TypedSettingWriter.write also lands here, so it reaches the
            // callback as false rather than propagating.
            e.printStackTrace()
            callback?.let { cb ->
                withContextSuspend(Dispatchers.Main) { cb(false) }
            }
        }
    }
}
