/*
 * Reads the tip flag from the owner's data store with a false default and emits it to the
 * collector, or false when the read gives null.
 */
package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

internal class TipFlowCoroutine(
    private val collector: FlowCollector<Boolean>,
    private val owner: LedgerPreferences,
) {
    
    suspend fun invokeSuspend() {
        val default: Boolean? = PreferenceStore.readValue(
            owner.dataStore,
            false,
            "LEDGER_TRANSACTION_TYPE_TIP",
        )
        collector.emit(default ?: false)
    }
}
