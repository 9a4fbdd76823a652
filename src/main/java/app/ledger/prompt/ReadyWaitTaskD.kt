package app.ledger.prompt

import app.ui.n4_2
import app.ui.d
import app.ui.e

class ReadyWaitTaskD(private val gate: n4_2) {
    suspend operator fun invoke() {
        // e runs only when d returns false; otherwise this does nothing.
        if (!gate.d()) {
            gate.e()
        }
    }
}
