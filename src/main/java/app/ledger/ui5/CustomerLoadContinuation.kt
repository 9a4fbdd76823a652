package app.ledger.ui5

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import app.ui.c

/**
 * Coroutine block that runs the suspending `c` call of [source]
 */
class CustomerLoadContinuation(private val source: n4_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until source.c() returns; any exception it throws reaches the launching
        // coroutine.
        source.c()
    }
}
