/*
 * Suspends until an Awaitable reports ready, unless it is already enabled. invoke builds a fresh
 * instance through create and starts it with a success result, and invokeSuspend is a two-state
 * machine keyed on label. State 0 checks isEnabled and, if that is false, sets label to 1 before
 * calling awaitReady, so a later resume lands in state 1. If awaitReady returns without
 * suspending, Unit is returned at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bookings.ui

import app.ui.Awaitable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class WaitUntilReadyCoroutine(
    val awaitable: Awaitable,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        WaitUntilReadyCoroutine(awaitable, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as WaitUntilReadyCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Waits only when the awaitable is not already enabled
                if (!awaitable.isEnabled()) {
                    label = 1
                    if (awaitable.awaitReady(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Reached on resume after awaitReady suspended, and a failed result is rethrown here.
            1 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
