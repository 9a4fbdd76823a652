/*
 * Suspends for the given delay, then runs the block; if the coroutine is cancelled during the
 * delay, the block never runs.
 */
package app.functions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [delayMillis] milliseconds, then runs [block].
 */
class DelayedInvokeFunction(
    private val delayMillis: Long,
    private val block: () -> Unit
)  {
    suspend operator fun invoke(scope: CoroutineScope)  {
        delay(delayMillis)
        block()
    }
}
