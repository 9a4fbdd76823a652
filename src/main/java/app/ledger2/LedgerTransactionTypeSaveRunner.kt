package app.ledger2

import app.di2.ComposeCoroutineUtils
import kotlinx.coroutines.Dispatchers

/**
 * Stores the transaction type tip flag as true on the IO dispatcher.
 */
suspend fun LedgerTransactionTypeSaveRunner(store: CashBookRepository) {
    val dataStore = store.dataStore
    ComposeCoroutineUtils.withContextSuspend(Dispatchers.IO) {
        // The null callback means failures here are printed only and nobody is notified.
        LedgerTransactionTypePrefSaver(dataStore, null, store, true, "LEDGER_TRANSACTION_TYPE_TIP")
    }
}
