/*
 * CancellableJobRunner hands this block to mutator.mutate, which runs it with a ScrollScope
 * receiver. On its first run it points the repository session at the current target. It then
 * passes session.process a SwitchLambda built from the repository, the scroll scope and the job,
 * together with a ComposeBlock. The block completes when process returns or resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.ui.actions.SwitchLambda
import app.coroutines.CoroutineHelpers
import app.ui.actions.ValueCallback2
import app.screens.ComposeBlock
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.foundation.gestures.ScrollScope

internal class ProcessItemsSuspendLambda(
    val repository: BookingRepository2,
    val job: Job,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), ValueCallback2 {
    /**
     * ScrollScope receiver stored by create and read on the first run.
     */
    var item: Any? = null

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ProcessItemsSuspendLambda(repository, job, completion as Continuation<Any?>)
        lambda.item = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as ScrollScope, completion as Continuation<*>) as ProcessItemsSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(o)
                val entryPoint = item as ScrollScope
                // The target is set before process is called, so the session already holds it when
                // processing starts.
                repository.session.target = BookingRepository2.currentTarget(repository)
                val action = SwitchLambda(3, repository, entryPoint, job)
                val content = ComposeBlock(repository, 4)
                // Set before suspending, so a resume enters branch 1.
                label = 1
                if (repository.session.process(action, content, this) == suspended) return suspended
            }
            1 -> CoroutineHelpers.throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
