/*
 * Reads the LEDGER_TRANSACTION_DETAIL_TIP flag and emits it into the collector, falling back to
 * false when the read yields null.
 */
package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

suspend fun LedgerDetailTipEmitter(
    emit: FlowCollector<Boolean>,
    preferenceManager: CashBookRepository,
) {
    val boolean = PreferenceStore.readPreference(
        preferenceManager.preferenceDataStore,
        false,
        "LEDGER_TRANSACTION_DETAIL_TIP"
    ) as Boolean?
    emit.emit(boolean ?: false)
}
