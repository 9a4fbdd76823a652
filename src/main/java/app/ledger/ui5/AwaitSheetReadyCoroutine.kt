package app.ledger.ui5

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class AwaitSheetReadyCoroutine(
    private val sheetState: ModalBottomSheetState,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun CoroutineScope.invoke() {
        // e() runs only when d() returns false, so repeated launches skip it.
        if (!sheetState.d()) {
            sheetState.e()
        }
    }
}
