/*
 * Emits the stored CUSTOMER_REPORTS flag to the collector once, treating a null read as false.
 */
package app.ledger2

class CustomerReportsLoader(private val repository: AnalyticsTracker) {
    suspend fun load(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        val value = PreferenceStore.readBoolean(repository.dataStore, false, "CUSTOMER_REPORTS")
        collector.emit(value ?: false)
    }
}
