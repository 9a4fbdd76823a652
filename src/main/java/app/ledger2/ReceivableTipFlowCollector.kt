package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored receivable tip flag, false when it is not set.
 */
suspend fun ReceivableTipFlowCollector(
    collector: FlowCollector<Boolean>,
    store: CashBookRepository
) {
    // Unset reads as false; a non-Boolean stored value makes the cast throw.
    val stored = PreferenceStore.readValue(store.dataStore, false, "LEDGER_RECEIVABLE_TIP") as Boolean? ?: false
    collector.emit(stored)
}
