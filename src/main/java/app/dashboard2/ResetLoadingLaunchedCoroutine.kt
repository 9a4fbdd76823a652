package app.dashboard2

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The block ResetLoadingCoroutine launches, shows the daily rates sheet unless it is
// already visible (SheetSettleSuspend); the continuation is unused.
class ResetLoadingLaunchedCoroutine(val sheetState: ModalBottomSheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SheetSettleSuspend(sheetState)()
}
