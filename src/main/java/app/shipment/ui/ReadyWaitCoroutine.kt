/*
 * Suspends until the awaitable reports ready, returning at once without awaiting when it already
 * is.
 */
package app.shipment.ui

import app.ui.Awaitable
import kotlinx.coroutines.CoroutineScope

class ReadyWaitCoroutine(private val awaitable: Awaitable) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!awaitable.ready()) {
            awaitable.await()
        }
    }
}
