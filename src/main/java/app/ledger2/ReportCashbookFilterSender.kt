/*
 * Sets the preference named "REPORT_CASHBOOK_FILTER" to true on the IO dispatcher, passing no
 * callback.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportCashbookFilterSender(prefStore: AppPreferenceStore) {
    withContext(Dispatchers.IO) {
        // Because the callback is null, failures only print a stack trace.
        reportFilterSendCoroutine(
            prefStore.dataStore,
            null,
            prefStore,
            true,
            "REPORT_CASHBOOK_FILTER"
        )
    }
}
