/*
 * Writes one preference value through TypedPrefSetter inside a DataStore edit, then tells the
 * optional callback the outcome on the main dispatcher: false and stop on failure, true on
 * success.
 */
package app.ledger2

import androidx.datastore.preferences.core.edit
import app.di2.ComposeCoroutineUtils
import app.flow.PreferenceDataStore
import kotlinx.coroutines.Dispatchers

/**
 * Saves the updated preference value.
 */
suspend fun GenericPrefSaver(
    dataStore: PreferenceDataStore,
    valueCallback: ValueCallback?,
    store: PreferenceStore,
    value: Any,
    key: String
) {
    try {
        dataStore.edit { TypedPrefSetter(store, value, key)(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(false)
            }
        }
        // Returning here keeps a failed write from also reporting true.
        return
    }
    try {
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(true)
            }
        }
    } catch (e: Exception) {
        // If the true callback itself throws, the same callback is then called again with false.
        e.printStackTrace()
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(false)
            }
        }
    }
}
