package app.shipment.ui

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the gate so the wait can run as a suspend lambda in a scope.
 */
class StateWaitCoroutine(
    private val gate: n4_2,
) : suspend (CoroutineScope) -> Unit {
    // Suspends on the state only while it is not yet in place.
    override suspend fun invoke(scope: CoroutineScope) {
        if (!gate.d()) {
            gate.e()
        }
    }
}
