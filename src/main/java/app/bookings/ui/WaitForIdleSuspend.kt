package app.bookings.ui

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope

/**
 * Fits anywhere a suspend (CoroutineScope) -> Unit block is expected; the scope argument is never
 * read.
 */
class WaitForIdleSuspend(val source: n4_2) : suspend (CoroutineScope) -> Unit {

    // Only suspends on the source when it does not already report true.
    override suspend fun invoke(scope: CoroutineScope) {
        if (!source.isVisible) {
            source.show()
        }
    }
}
