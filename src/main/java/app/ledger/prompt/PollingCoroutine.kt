/*
 * Suspending block run with a coroutine scope that calls e() on the held boardState only when its
 * d() returns false.
 */
package app.ledger.prompt

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import app.ui.d
import app.ui.e

class PollingCoroutine(private val boardState: n4_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!boardState.d()) {
            boardState.e()
        }
    }
}
