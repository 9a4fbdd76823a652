/*
 * Stores one value through TypedPrefWriter in a DataStore edit, then reports true or false to an
 * optional callback on the main dispatcher. Write errors are only printed and never rethrown to
 * the caller.
 */
package app.ledger2

import androidx.datastore.preferences.core.edit
import app.di2.ComposeCoroutineUtils
import app.flow.PreferenceDataStore
import kotlinx.coroutines.Dispatchers

/** Updates the preference with the provided value. */
suspend fun ReportPrefSaver(
    dataStore: PreferenceDataStore,
    valueCallback: ValueCallback?,
    store: PreferenceStore,
    value: Any,
    key: String
) {
    try {
        dataStore.edit { TypedPrefWriter(store, value, key)(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(false)
            }
        }
        // Without this return a failed write would go on to report true as well.
        return
    }
    try {
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(true)
            }
        }
    } catch (e: Exception) {
        // A throwing true callback leads to a second call with false.
        e.printStackTrace()
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(false)
            }
        }
    }
}
