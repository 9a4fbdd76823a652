/*
 * A suspending step for a modal bottom sheet state: it suspends on await only when isReady returns
 * false, and returns at once otherwise.
 */
package app.ledger.filters

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState as ModalSheetState
import app.ui.d as isReady
import app.ui.e as await

class SheetExpandIfHidden(
    val sheetState: ModalSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!sheetState.isReady()) {
            sheetState.await()
        }
    }
}
