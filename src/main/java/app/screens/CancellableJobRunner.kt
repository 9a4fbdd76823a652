/*
 * Runs a mutation for a BookingRepository2 as a coroutine and keeps the repository's running,
 * pending and tracker state in step with it. The first run takes the Job from the receiver scope's
 * context. It passes that Job to a ProcessItemsSuspendLambda, which mutator.mutate runs at Default
 * priority; a resume only checks the result. Whether the run ends normally or by an exception,
 * isRunning and isPending end false and the tracker is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.coroutines.CoroutineHelpers
import app.foundation.MutationPriority
import app.support.CoroutineUtils
import app.ui.actions.ValueCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CancellableJobRunner(
    val repository: BookingRepository2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), ValueCallback2 {
    /**
     * CoroutineScope receiver stored by create; its context supplies the Job.
     */
    var item: Any? = null

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val runner = CancellableJobRunner(repository, completion as Continuation<Any?>)
        runner.item = value
        return runner
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as CancellableJobRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val runner = repository
        // Stays null on a resume, because label 1 skips the lookup, and that null sends control to
        // the result check.
        var job: Job? = null
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(o)
                job = CoroutineUtils.jobOf((item as CoroutineScope).coroutineContext)
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // The first run starts the mutation; a resumed run only checks its result
            if (job != null) {
                runner.isRunning = true
                val mutator = runner.mutator
                val block = ProcessItemsSuspendLambda(runner, job, null)
                // Set before mutate, so the resume enters branch 1.
                label = 1
                if (mutator.mutate(MutationPriority.Default, block, this) == suspended) return suspended
            } else {
                CoroutineHelpers.throwOnFailure(o)
            }
            // The commit happens only after the mutation finished without throwing, and it comes
            // before close(null).
            runner.tracker.commit()
        } catch (e: Throwable) {
            // Only a cancellation is handed on to the tracker as the cause
            runner.isRunning = false
            runner.tracker.close(e as? CancellationException)
            runner.isPending = false
            throw e
        }
        runner.isRunning = false
        runner.tracker.close(null)
        runner.isPending = false
        return Unit
    }
}
