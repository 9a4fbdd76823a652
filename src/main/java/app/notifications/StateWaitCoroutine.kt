package app.notifications

import app.ui.n4_2
import app.ui.d
import app.ui.e

class StateWaitCoroutine(private val sheetState: n4_2) {
    suspend operator fun invoke() {
        // Calls e() only when d() returns false; otherwise nothing happens.
        if (!sheetState.d()) sheetState.e()
    }
}
