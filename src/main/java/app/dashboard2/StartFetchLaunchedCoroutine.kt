package app.dashboard2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The block StartFetchCoroutine launches, hides the daily rates sheet and then clears
// the card's expanded flag (ResetExpandedSuspend); the continuation is unused.
class StartFetchLaunchedCoroutine(val sheetState: ModalBottomSheetState, val cardExpanded: MutableState<Boolean>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResetExpandedSuspend(sheetState, cardExpanded)()
}
