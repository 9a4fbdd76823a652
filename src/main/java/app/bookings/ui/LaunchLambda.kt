/*
 * Turns a numbered stage into a coroutine launch. Each call builds a fresh suspend block for that
 * stage around the shared n4_2 state and starts it in the given scope. The returned Job is not
 * kept, so repeated calls run side by side and can be cancelled only through the scope.
 */
package app.bookings.ui

import app.ledger.ui5.CustomerLoadContinuation
import app.ledger.ui4.FlowCollectingContinuation
import app.digitize2.AwaitDataCoroutine
import app.adda.compose.SnackbarHostStateContinuation
import app.adda.compose.SuspendCallAltLambda
import app.adda.compose.SuspendCallLambda
import app.adda.compose.SuspendRefresher
import app.ledger.createtransaction.SheetCollapseCoroutine
import app.ledger.prompt.StateCheckTask
import app.ledger.prompt.StateWaitTask
import app.ui2.SuspendActionCoroutine
import app.ui.n4_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchLambda(val stage: Int, val state: n4_2, val scope: CoroutineScope) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        launch()
    }

    fun launch() {
        // Each stage starts its own coroutine on the shared state
        val coroutine: suspend CoroutineScope.() -> Unit = when (stage) {
            0 -> ParcelableRecordOne(state, null)
            1 -> FetchValueTask(state, null)
            2 -> ListState(state, null)
            3 -> StateUpdateTask(state, null)
            4 -> SuspendActionCoroutine(state, null)
            5 -> CustomerLoadContinuation(state, null)
            6 -> AwaitDataCoroutine(state, null)
            7 -> StateWaitTask(state, null)
            8 -> StateCheckTask(state, null)
            9 -> FlowCollectingContinuation(state, null)
            10 -> SheetCollapseCoroutine(state, null)
            11 -> SuspendCallAltLambda(state, null)
            12 -> SuspendRefresher(state, null)
            13 -> SuspendCallLambda(state, null)
            else -> SnackbarHostStateContinuation(state, null)
        }
        // launch returns at once; the block runs in the scope's context.
        scope.launch(block = coroutine)
    }
}
