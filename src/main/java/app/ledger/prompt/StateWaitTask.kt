/*
 * Suspending operator whose only step is calling c on the gate.
 */
package app.ledger.prompt

import app.ui.n4_2
import app.ui.c

class StateWaitTask(private val gate: n4_2) {
    suspend operator fun invoke() {
        gate.c()
    }
}
