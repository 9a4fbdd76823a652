/*
 * Suspend function object that calls e on the held bottom sheet state only when d returns false,
 * ignoring its scope argument.
 */
package app.ledger.ui5

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import app.ui.d
import app.ui.e

class AwaitSheetReadyCoroutine(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!sheetState.d()) {
            sheetState.e()
        }
    }
}
