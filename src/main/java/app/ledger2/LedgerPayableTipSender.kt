/*
 * Sets the preference named "LEDGER_PAYABLE_TIP" to true on the IO dispatcher, passing no result
 * callback.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ledgerPayableTipSender(prefStore: AppPreferenceStore) {
    withContext(Dispatchers.IO) {
        // Because the callback is null, this caller never learns whether the write succeeded.
        ledgerTipSendCoroutine(
            prefStore.dataStore,
            null,
            prefStore,
            true,
            "LEDGER_PAYABLE_TIP"
        )
    }
}
