/*
 * Reads the cashbook tip flag from the repository's data store and emits it, turning a null result
 * into false.
 */
package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

suspend fun CashbookTipCollector(flowCollector: FlowCollector<Boolean?>, viewModel: CashBookRepository) {
    val preferences = viewModel.dataStore
    val result: Boolean? = PreferenceStore.readTipFlag(
        preferences,
        false,
        "CASHBOOKFRAGMENTTIPS"
    )
    flowCollector.emit(result ?: false)
}
