/*
 * Calls a suspending three-argument action once, passing it the repository and an Offset built
 * from the node's position. create ignores its value and copies action, repository and node into a
 * fresh instance, so the receiver scope is not kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.coroutines.CoroutineHelpers
import app.geometry.Offset
import app.ui.actions.ValueCallback2
import app.ui.actions.ValueCallback3
import app.ui.painter.PainterScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class OffsetSuspendLambda(
    val action: ValueCallback3,
    val repository: OffsetRepository,
    val node: PainterScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), ValueCallback2 {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        OffsetSuspendLambda(action, repository, node, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as OffsetSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(o)

                // The position is read once when the run starts; a later change to the node does
                // not reach this call.
                val position = node.position
                val offset = Offset(position)

                // Set before invoking, so a resume takes branch 1, which only checks the result
                // with throwOnFailure.
                label = 1
                if (action.invoke(repository, offset, this) == suspended) return suspended
            }
            1 -> CoroutineHelpers.throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
