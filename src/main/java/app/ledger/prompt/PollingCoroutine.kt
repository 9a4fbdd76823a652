package app.ledger.prompt

import app.ui.n4_2
import app.ui.d
import app.ui.e

suspend fun PollingCoroutine(boardState: n4_2) {
    // e() runs only while d() is false, so repeated runs do nothing.
    if (!boardState.d()) {
        boardState.e()
    }
}
