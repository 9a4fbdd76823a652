/*
 * Runs as a coroutine body; the flag turns false only after both calls return, so if either call
 * throws, the flag stays set.
 */
package app.shipment.ui

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope

/** Awaits [first], then [second], then resets the flag. */
class ClearFlagCoroutine(
    private val first: n4_2,
    private val second: n4_2,
    private val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        first.c()
        second.c()
        flag.value = false
    }
}
