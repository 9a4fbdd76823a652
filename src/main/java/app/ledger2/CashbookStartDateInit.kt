/*
 * Stores true under REPORT_CASHBOOK_START_DATE by running CashbookStartDateSaver on the IO
 * dispatcher; no callback is passed, so failures are only printed.
 */
package app.ledger2

import kotlinx.coroutines.withContext as withContextSuspend
import kotlinx.coroutines.Dispatchers

class CashbookStartDateInit(private val repository: AnalyticsTracker) {
    suspend fun init() {
        val value = true
        val store = repository.dataStore
        withContextSuspend(Dispatchers.IO) {
            CashbookStartDateSaver(store, null, repository, value, "REPORT_CASHBOOK_START_DATE").save()
        }
    }
}
