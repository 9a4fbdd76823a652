package app.ledger.ui2

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A lazy list's scroll as its semantics report it: the offset estimated from the first visible item
 * (500 per item before it plus its own offset), a maximum a little past it while the list can scroll
 * further, and the scroll requests, which take the caller's continuation (the decompiled suspend
 * lambdas pass themselves) and return COROUTINE_SUSPENDED while the scroll runs.
 */
class ScrollSemanticState(private val state: LazyListState) {
    val scrollOffset: Float
        get() = state.firstVisibleItemScrollOffset + state.firstVisibleItemIndex * 500f

    val maxScrollOffset: Float
        get() = if (state.canScrollForward) scrollOffset + 100f else scrollOffset

    fun animateScrollBy(delta: Float, continuation: Continuation<Any?>): Any? =
        suspend { state.animateScrollBy(delta) }.startCoroutineUninterceptedOrReturn(continuation)

    fun scrollToItem(index: Int, continuation: Continuation<Any?>): Any? =
        suspend { state.scrollToItem(index) }.startCoroutineUninterceptedOrReturn(continuation)
}
