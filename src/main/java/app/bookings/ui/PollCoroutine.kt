package app.bookings.ui

import app.ui.n4_2

/** Runs the captured state's suspending [n4_2.hide] call. */
private class PollCoroutine(private val state: n4_2) {
    /**
     * Same call as refresh, kept under the poll name.
     */
    suspend fun poll() {
        state.hide()
    }
}
