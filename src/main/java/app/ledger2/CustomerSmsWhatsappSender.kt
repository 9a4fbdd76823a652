/*
 * Sets the preference named "CUSTOMER_SMS_WHATSAPP" to true, doing the DataStore write on the IO
 * dispatcher.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun customerSmsWhatsappSender(prefStore: AppPreferenceStore) {
    withContext(Dispatchers.IO) {
        // The callback is null, so a failed write shows only as a printed stack trace.
        smsWhatsappSendCoroutine(
            prefStore.dataStore,
            null,
            prefStore,
            true,
            "CUSTOMER_SMS_WHATSAPP"
        )
    }
}
