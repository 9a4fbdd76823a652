/*
 * Reads the ledger payable tip flag from the repository's data store as a boolean and emits
 * exactly one value to the supplied collector.
 */
package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

class LedgerTipFlowCollector(
    private val repository: CashBookRepository,
) {
    internal suspend fun collect(collector: FlowCollector<Boolean>) {
        val preferences2 = repository.dataStore
        val defaultValue = false

        // The same default is passed to the read and reused when the result is null, so collectors
        // never receive null.
        PreferenceStore.readBoolean(
            preferenceStore = preferences2,
            defaultValue = defaultValue,
            key = "LEDGER_PAYABLE_TIP",
        ).let { collector.emit(it ?: defaultValue) }
    }
}
