/*
 * A coroutine body that calls the awaitable's e() only when its d() returns false.
 */
package app.shipment.ui

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope

class AwaitReadyCoroutine(
    val awaitable: n4_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!awaitable.d()) {
            awaitable.e()
        }
    }
}
