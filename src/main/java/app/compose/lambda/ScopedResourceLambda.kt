/*
 * Follows the same flow as the input variant, but for a no-argument action: it registers a token
 * bound to the caller's Job, runs the action under the gate's mutex and returns its result.
 */
package app.compose.lambda

import app.fleet.ui.VehicleDetailEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class ScopedResourceLambda(
    private val scopeHost: VehicleDetailEntryPoint,
    private val gate: ResourceGate,
    private val action: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        val scope = p1
        val token = ScopeToken(
            scopeHost = scopeHost,
            parentJob = scope.coroutineContext[Job]!!
        )
        gate.register(token)
        // Passing null as the owner means no owner is recorded for the lock.
        return gate.mutex.withLock(null) {
            try {
                action()
            } finally {
                // Release the slot only if it still holds this token
                gate.currentToken.compareAndSet(token, null)
            }
        }
    }
}
