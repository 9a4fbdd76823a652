package app.ledger2

import app.flow.PreferenceDataStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored cash book balance flag, false when it is not set.
 */
suspend fun CashbookBalanceFlowCollector(
    collector: FlowCollector<Boolean>,
    store: CashBookRepository
) {
    val dataStore: PreferenceDataStore = store.dataStore
    // A missing value gives false; a stored non-Boolean value makes the cast throw.
    val flowValue = PreferenceStore.readValue(dataStore, false, "REPORT_CASHBOOK_BALANCE") as Boolean? ?: false
    collector.emit(flowValue)
}
