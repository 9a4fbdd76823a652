/*
 * Emits the stored FILTER_CASHBOOK flag to the collector once, treating a null read as false.
 */
package app.ledger2

class CashbookFilterLoader(private val repository: AnalyticsTracker) {
    suspend fun load(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        val value = PreferenceStore.readBoolean(repository.dataStore, false, "FILTER_CASHBOOK")
        collector.emit(value ?: false)
    }
}
