/*
 * Reads the add-transaction tip flag from the repository's data store and emits it, emitting false
 * when the read gives null.
 */
package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

suspend fun LedgerAddTipCollector(flowCollector: FlowCollector<Boolean?>, viewModel: CashBookRepository) {
        val preferences = viewModel.dataStore
        val result: Boolean? = PreferenceStore.readTipFlag(
            preferences,
            false,
            "LEDGER_ADD_TRANSACTION_TIP"
        )
        flowCollector.emit(result ?: false)
}
