/*
 * Scrolls a Material3 SheetState to `targetOffset` as a coroutine. `invoke` makes a fresh instance
 * through `create` and runs it with `invokeSuspend`. In that state machine, `label` 0 starts the
 * scroll and `label` 1 is where it resumes after suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScrollToSuspendLambda(
    @JvmField val sheetState: SheetState,
    @JvmField val targetOffset: Float,
    continuation: Continuation<Any?>?
) : zm.i_2(2, continuation), gn.e_2 {
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSingletons: Any = ym.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ok.n_2.K0(obj)
                // `label` is set to 1 before `scrollTo` is called, so a resume after suspension
                // enters branch 1 and does not start the scroll a second time.
                label = 1
                if (sheetState.scrollTo(targetOffset, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> ok.n_2.K0(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(
        value: Any?,
        continuation: kotlin.coroutines.Continuation<*>
    ): kotlin.coroutines.Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ScrollToSuspendLambda(sheetState, targetOffset, continuation as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(
        p0: Any?,
        p1: Any?
    ): Any? {
        val continuation = create(p0 as CoroutineScope, p1 as Continuation<Any?>) as ScrollToSuspendLambda
        val unit = Unit
        return continuation.invokeSuspend(Result.success(unit))
    }
}
