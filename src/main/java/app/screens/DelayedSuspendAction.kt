/*
 * Wraps one suspending call to repository.execute as a two-argument suspend lambda. create ignores
 * its value, so the receiver scope is never stored; invoke makes a fresh instance and starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.coroutines.CoroutineHelpers
import app.ui.actions.ValueCallback2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DelayedSuspendAction(
    val repository: OffsetRepository,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), ValueCallback2 {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedSuspendAction(repository, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as DelayedSuspendAction).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(o)
                // Set before execute, so a later resume takes branch 1 and only checks the result
                // with throwOnFailure.
                label = 1
                if (repository.execute(this) == suspended) return suspended
                // execute finished without suspending, so the lambda completes at once.
                return Unit
            }
            1 -> {
                CoroutineHelpers.throwOnFailure(o)
                return Unit
            }
        }
        // Reached for any label other than 0 or 1.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
