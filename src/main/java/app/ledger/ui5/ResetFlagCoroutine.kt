/*
 * Suspend function object that calls c on the sheet state and, once that call returns, sets the
 * visibility flag to false.
 */
package app.ledger.ui5

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.ui.c

class ResetFlagCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val isVisibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
        isVisibleState.value = false
    }
}
