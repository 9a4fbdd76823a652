/*
 * Suspends on three awaitables strictly in sequence, then sets a Compose boolean state to false.
 */
package app.shipment.ui

import app.ui.Awaitable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/** Awaits the three steps one after another, then clears [flag]. */
class DelayedFlagCoroutine(
    @JvmField val first: Awaitable,
    @JvmField val second: Awaitable,
    @JvmField val third: Awaitable,
    @JvmField val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        first.await()
        second.await()
        third.await()
        // This line runs only if all three awaits return; an exception or cancellation leaves the
        // flag unchanged.
        flag.value = false
    }
}
