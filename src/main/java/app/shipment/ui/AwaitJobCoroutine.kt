package app.shipment.ui

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope

/** Runs the suspending [n4_2.e] on [job] unless [n4_2.d] already reports true. */
class AwaitJobCoroutine(
    private val job: n4_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // d is checked once, before e; nothing is rechecked after e returns.
        if (!job.d()) job.e()
    }
}
