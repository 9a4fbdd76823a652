/*
 * Stores a Boolean under the key `which` inside a single DataStore edit transaction. It then
 * reports success or failure to an optional callback on the Main dispatcher.
 */
package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ledgerTipSendCoroutine(ds: DataStore<Preferences>, callback: ((Boolean) -> Unit)?, prefStore: app.ledger2.PreferenceStore, value: Boolean, which: String) {
    try {
        // A throw inside this block leaves the stored data unchanged and goes to the catch.
        ds.edit {
            it.preferenceWriteCoroutine(prefStore, value, which)
        }
        // This is reached only after edit has persisted the change.
        callback?.let { cb ->
            withContext(Dispatchers.Main) {
                cb(true)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A null callback leaves the stack trace as the only sign of failure.
        callback?.let { cb ->
            withContext(Dispatchers.Main) {
                cb(false)
            }
        }
    }
}
