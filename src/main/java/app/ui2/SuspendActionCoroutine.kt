package app.ui2

import app.ui.n4_2

internal class SuspendActionCoroutine(
    private val state: n4_2,
) {
    /**
     * Suspends until the sheet is hidden; any exception it throws reaches the caller.
     */
    internal suspend fun run() {
        state.hide()
    }
}
