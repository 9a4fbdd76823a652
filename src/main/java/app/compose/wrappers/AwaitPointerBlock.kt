package app.compose.wrappers

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/** The press detector's block for [observer]; b_2.A1 runs [awaitPress] for each gesture. */
class AwaitPointerBlock(val observer: PointerObserver, continuation: Continuation<*>?) {
    /**
     * One press: its first pointer down, then the moment every pointer is up again. The press is not
     * consumed, so a drag detector on the same node still sees it.
     */
    suspend fun AwaitPointerEventScope.awaitPress() {
        val down = awaitFirstDown(requireUnconsumed = false)
        observer.onDown(down.position)
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.pressed })
        observer.onUp()
    }
}
