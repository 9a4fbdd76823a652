/*
 * Reads a single boolean tip flag from the repository's data store and emits it once to the
 * caller's collector.
 */
package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

class AccountBookTipFlowCollector(
    private val repository: CashBookRepository
) {
    internal suspend fun collect(collector: FlowCollector<Boolean>) {
        val value: Boolean? = PreferenceStore.readBoolean(
            repository.dataStore,
            false,
            "KHATABOOKFRAGMENTTIPS"
        )
        // A null read becomes false.
        collector.emit(value ?: false)
    }
}
