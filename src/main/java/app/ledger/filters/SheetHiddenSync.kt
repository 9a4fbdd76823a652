package app.ledger.filters

import composeruntime.MutableState
import kotlinx.coroutines.CoroutineScope
import material.ModalSheetState

class SheetHiddenSync(
    val sheetState: ModalSheetState,
    val hiddenState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hiddenState is cleared only after the sheet has settled, never before.
        sheetState.awaitStable()
        hiddenState.value = false
    }
}
