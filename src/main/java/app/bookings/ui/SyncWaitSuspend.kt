/*
 * Completes the awaitable when invoked and does nothing if it is already complete, so repeated
 * calls leave it as it is.
 */
package app.bookings.ui

import kotlinx.coroutines.CoroutineScope
import app.ui.Awaitable

class SyncWaitSuspend(val awaitable: Awaitable) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!awaitable.isComplete()) {
            awaitable.complete()
        }
    }

}
