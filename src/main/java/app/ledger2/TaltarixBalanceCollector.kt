/*
 * Reads the REPORT_TALTARIX_BALANCE flag from the repository's data store and emits it once to the
 * collector.
 */
package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

class TaltarixBalanceCollector(private val repository: CashBookRepository) {
    suspend fun collect(collector: FlowCollector<Boolean>) {
        val prefs = repository.dataStore
        // A null read becomes false, so a non-null Boolean is emitted.
        val fetchedValue = prefs.legacyPrefReadRequest(false, "REPORT_TALTARIX_BALANCE") ?: false
        collector.emit(fetchedValue)
    }
}
