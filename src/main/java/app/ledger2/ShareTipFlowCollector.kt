/*
 * Reads the share load tip flag from the repository's data store and emits it once to the given
 * collector.
 */
package app.ledger2

import kotlinx.coroutines.flow.FlowCollector

class ShareTipFlowCollector(
    private val repository: CashBookRepository,
) {
    internal suspend fun collect(collector: FlowCollector<Boolean>) {
        val editable = PreferenceStore.readBoolean(
            preferenceStore = repository.dataStore,
            defaultValue = false,
            key = "SHARE_LOAD_TIP",
        )
        // A null result is emitted as false.
        collector.emit(editable ?: false)
    }
}
