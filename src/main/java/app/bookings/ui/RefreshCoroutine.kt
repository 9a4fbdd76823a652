package app.bookings.ui

import app.ui.n4_2

/** Runs the captured state's suspending [n4_2.c] call. */
private class RefreshCoroutine(private val state: n4_2) {
    /**
     * Suspends until the state's call returns, so it needs a coroutine.
     */
    suspend fun refresh() {
        state.hide()
    }
}
