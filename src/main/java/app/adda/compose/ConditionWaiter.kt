/*
 * Suspends until the gate is done, skipping the await when it already is, and can be passed as a
 * coroutine block that takes a scope.
 */
package app.adda.compose

import app.ui.Awaitable
import kotlinx.coroutines.CoroutineScope

internal class ConditionWaiter(
    private val gate: Awaitable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = waitUntilDone()

    suspend fun waitUntilDone() {
        if (!gate.isDone()) {
            gate.await()
        }
    }
}
