/*
 * Suspending block that closes the given Awaitable when run and does not use its coroutine scope.
 */
package app.digitize2

import kotlinx.coroutines.CoroutineScope
import app.ui.Awaitable

class AwaitDataCoroutine(@JvmField val state: Awaitable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.close()
    }
}
