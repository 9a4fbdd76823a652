/*
 * Suspend lambda over a CoroutineScope that calls listState.e() only when listState.d() returns
 * false.
 */
package app.adda.compose

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope

class AwaitReadyCoroutine2(
    private val listState: n4_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        if (!listState.d()) {
            listState.e()
        }
    }
}
