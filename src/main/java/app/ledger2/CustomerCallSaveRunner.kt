package app.ledger2

import app.di2.ComposeCoroutineUtils
import kotlinx.coroutines.Dispatchers

/**
 * Stores the customer call flag as true on the IO dispatcher.
 */
suspend fun CustomerCallSaveRunner(store: CashBookRepository) {
    val dataStore = store.dataStore
    ComposeCoroutineUtils.withContextSuspend(Dispatchers.IO) {
        // With no callback, a failed save is only printed, never reported.
        CustomerCallPrefSaver(dataStore, null, store, true, "CUSTOMER_CALL")
    }
}
