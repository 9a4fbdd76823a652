/*
 * Suspending block that opens the given Awaitable when run, but only if it is not already open.
 */
package app.digitize2

import kotlinx.coroutines.CoroutineScope
import app.ui.Awaitable

class AwaitReadyCoroutine(@JvmField val state: Awaitable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!state.isOpen()) {
            state.open()
        }
    }
}
