package app.adda.compose

import app.ui.Awaitable

internal class ConditionWaiter(
    private val gate: Awaitable,
) {

    /**
     * Returns at once if the gate is already done. Otherwise it suspends until the gate completes.
     */
    suspend fun waitUntilDone() {
        if (!gate.isDone()) {
            gate.await()
        }
    }
}
