/*
 * Runs owner.animateScrollBy(amount) as a two-step coroutine state machine. invoke makes a fresh
 * copy through create and starts it, and each later resume calls invokeSuspend, which branches on
 * state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ledger.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendFloatAction(
    val owner: ScrollSemanticState,
    val amount: Float,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendFloatAction(owner, amount, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendFloatAction)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val intercepted = COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                result.getOrThrow()
                // state changes before the call, so if animateScrollBy suspends, the resume enters
                // case 1 instead of animating again.
                state = 1
                if (owner.animateScrollBy(amount, this) == intercepted) intercepted else Unit
            }

            1 -> {
                // On resume, a failed animation rethrows through getOrThrow, and a successful one
                // finishes with Unit.
                result.getOrThrow()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
