// Stand-in for the shrunk static ScrollState call (f) in its compiled form: the scroll state, the
// target and the caller's continuation; returns COROUTINE_SUSPENDED while the scroll animates.
package app.compose.lambda

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun ScrollState.Companion.f(state: ScrollState, value: Int, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val completion = continuation as Continuation<Float>
    return (suspend { state.animateScrollTo(value); 0f }).startCoroutineUninterceptedOrReturn(completion)
}
