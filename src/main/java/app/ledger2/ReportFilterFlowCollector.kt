package app.ledger2

import app.flow.PreferenceDataStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored cash book filter flag, false when it is not set.
 */
suspend fun ReportFilterFlowCollector(
    collector: FlowCollector<Boolean>,
    store: CashBookRepository
) {
    val dataStore: PreferenceDataStore = store.dataStore
    // Falls back to false when unset; a non-Boolean stored value fails the cast.
    val value = PreferenceStore.readValue(dataStore, false, "REPORT_CASHBOOK_FILTER") as Boolean? ?: false
    collector.emit(value)
}
