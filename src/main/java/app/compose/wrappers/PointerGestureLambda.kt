package app.compose.wrappers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The press and the drag detectors for [gateway] side by side on [scope]: each runs in its own child of
 * the given coroutine scope, started at once, so both see the first down.
 */
class PointerGestureLambda(val scope: PointerInputScope, val gateway: BidGateway) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { suspendingAction(scope, gateway) }
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { LayoutLoadCoroutine(scope, gateway).run() }
    }
}
