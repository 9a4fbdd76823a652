package app.ledger.prompt

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import app.ui.c

class StateResetAfterWaits(
    private val gateA: n4_2,
    private val gateB: n4_2,
    private val resetState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // gateA.c finishes before gateB.c starts. If either throws, resetState is never set to
        // false.
        gateA.c()
        gateB.c()
        resetState.value = false
    }
}
