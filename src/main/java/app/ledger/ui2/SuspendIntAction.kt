/*
 * Runs owner.scrollToItem(index) as a two-step coroutine state machine. invoke builds a fresh copy
 * via create and starts it, and resumes re-enter invokeSuspend at the step recorded in state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ledger.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendIntAction(
    val owner: ScrollSemanticState,
    val index: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendIntAction(owner, index, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendIntAction)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val intercepted = COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                result.getOrThrow()
                // Setting state first means a suspended scrollToItem resumes into case 1 rather
                // than scrolling again.
                state = 1
                if (owner.scrollToItem(index, this) == intercepted) intercepted else Unit
            }

            1 -> {
                // On resume, a failure from scrollToItem is rethrown here; otherwise the coroutine
                // completes with Unit.
                result.getOrThrow()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
