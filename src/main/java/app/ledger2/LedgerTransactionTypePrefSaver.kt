/*
 * Applies one value with PrefValueSetter inside a DataStore edit and reports the result to the
 * callback, if any, on the main dispatcher. A null callback means the caller gets no signal either
 * way.
 */
package app.ledger2

import androidx.datastore.preferences.core.edit
import app.di2.ComposeCoroutineUtils
import app.flow.PreferenceDataStore
import kotlinx.coroutines.Dispatchers

/** Saves the updated preference value. */
suspend fun LedgerTransactionTypePrefSaver(
    dataStore: PreferenceDataStore,
    valueCallback: ValueCallback?,
    store: PreferenceStore,
    value: Any,
    key: String
) {
    try {
        dataStore.edit { PrefValueSetter(store, value, key)(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(false)
            }
        }
        // Leave after reporting false, so the success branch below never runs for a failed edit.
        return
    }
    try {
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(true)
            }
        }
    } catch (e: Exception) {
        // Reached only when the success callback throws; the callback then receives false after
        // true.
        e.printStackTrace()
        valueCallback?.let {
            ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) {
                it(false)
            }
        }
    }
}
