/*
 * Writes one named value into a preferences DataStore through PreferenceWriter and reports the
 * result to an optional callback: true once the edit has completed, false if anything in the try
 * throws.
 */
package app.flow2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ledger2.PreferenceStore

class ClearSessionTask(
    private val scheduler: DataStore<Preferences>,
    private val callback: ((Boolean) -> Unit)?,
    private val kind: PreferenceStore,
    private val payload: Any?,
    private val name: String,
) {
    // The outcome is reported to the callback on the main thread.
    suspend operator fun invoke(): Unit? =
        try {
            // The writer casts payload to String, so a payload of any other type, or null, throws
            // here, and the callback then receives false.
            scheduler.edit(PreferenceWriter(kind, payload, name))
            callback?.let { withContext(Dispatchers.Main) { it(true) } }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let { withContext(Dispatchers.Main) { it(false) } }
        }
}
