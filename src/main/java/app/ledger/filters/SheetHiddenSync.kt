/*
 * A suspending step that first waits on awaitStable for the sheet state and then sets the shared
 * boolean state to false. If the wait is cancelled or throws, the flag is left unchanged.
 */
package app.ledger.filters

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState as ModalSheetState
import app.ui.c as awaitStable

class SheetHiddenSync(
    val sheetState: ModalSheetState,
    val hiddenState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.awaitStable()
        hiddenState.value = false
    }
}
