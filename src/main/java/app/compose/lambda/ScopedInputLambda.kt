/*
 * Runs a suspend action on its stored input while holding the gate's mutex, after registering a
 * token that ties this call to the caller's Job. The token is registered before waiting for the
 * lock, and the action's result is returned.
 */
package app.compose.lambda

import app.fleet.ui.VehicleDetailEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class ScopedInputLambda(
    private val scopeHost: VehicleDetailEntryPoint,
    private val gate: ResourceGate,
    private val action: suspend (Any?) -> Any?,
    private val input: Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        val scope = p1
        // The double-bang throws if the calling scope has no Job in its context.
        val token = ScopeToken(
            scopeHost = scopeHost,
            parentJob = scope.coroutineContext[Job]!!
        )
        gate.register(token)
        return gate.mutex.withLock(null) {
            try {
                action(input)
            } finally {
                // Release the slot only if it still holds this token
                gate.currentToken.compareAndSet(token, null)
            }
        }
    }
}
