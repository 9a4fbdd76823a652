/*
 * Stores true under LEDGER_TRANSACTION_DETAIL_TIP by running LedgerTipSaver on the IO dispatcher;
 * no callback is passed, so failures are only printed.
 */
package app.ledger2

import kotlinx.coroutines.withContext as withContextSuspend
import kotlinx.coroutines.Dispatchers

class LedgerTipDetailInit(private val repository: AnalyticsTracker) {
    suspend fun init() {
        val value = true
        val store = repository.dataStore
        withContextSuspend(Dispatchers.IO) {
            LedgerTipSaver(store, null, repository, value, "LEDGER_TRANSACTION_DETAIL_TIP").save()
        }
    }
}
