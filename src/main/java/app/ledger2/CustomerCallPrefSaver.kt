package app.ledger2

import androidx.datastore.preferences.core.edit
import app.di2.ComposeCoroutineUtils
import app.flow.PreferenceDataStore
import kotlinx.coroutines.Dispatchers

/**
 * Performs preference save operation.
 * The callback is told about success or failure on the main thread.
 */
suspend fun CustomerCallPrefSaver(
    dataStore: PreferenceDataStore,
    valueCallback: ValueCallback?,
    store: PreferenceStore,
    value: Any,
    key: String
) {
    // Any exception from the edit is printed and sent to the error handler; returning stops the
    // success handler from running.
    try {
        // Update preference value
        dataStore.edit { PrefValueWriter(store, value, key)(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(false)
            }
        }
        // Exit early on error
        return
    }
    // If the success handler throws, the error handler also runs for the same save.
    try {
        // Notify on success
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(true)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(false)
            }
        }
    }
}
