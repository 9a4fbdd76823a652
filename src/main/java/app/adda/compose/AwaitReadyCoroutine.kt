/*
 * Suspend function object that calls state.e() only when state.d() returns false.
 */
package app.adda.compose

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope

class AwaitReadyCoroutine(
    val state: n4_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!state.d()) {
            state.e()
        }
    }
}
