package app.adda.compose

import app.ui.n4_2

class AwaitReadyCoroutine2(
    private val listState: n4_2
) {
    suspend fun run() {
        // e() is called only when d() returns false; otherwise this returns at once.
        if (!listState.d()) {
            listState.e()
        }
    }
}
