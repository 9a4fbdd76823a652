package app.shipment.ui

import app.ui.n4_2

/** Runs the suspending [n4_2.e] on [job] unless [n4_2.d] already reports true. */
class AwaitJobCoroutine(
    private val job: n4_2
) {
    suspend operator fun invoke() {
        // d is checked once, before e; nothing is rechecked after e returns.
        if (!job.d()) job.e()
    }
}
