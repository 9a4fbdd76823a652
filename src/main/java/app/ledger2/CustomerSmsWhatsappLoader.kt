/*
 * Emits the stored CUSTOMER_SMS_WHATSAPP flag to the collector once, treating a null read as
 * false.
 */
package app.ledger2

class CustomerSmsWhatsappLoader(private val repository: AnalyticsTracker) {
    suspend fun load(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        val value = PreferenceStore.readBoolean(repository.dataStore, false, "CUSTOMER_SMS_WHATSAPP")
        collector.emit(value ?: false)
    }
}
