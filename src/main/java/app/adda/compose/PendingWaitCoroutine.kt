package app.adda.compose

import app.ui.n4_2

/** Runs [n4_2.e] on [gate] unless [n4_2.d] already reports true. */
internal suspend fun pendingWaitCoroutine(gate: n4_2) {
    // If d() already reports true, e() is not called at all.
    if (!gate.d()) {
        gate.e()
    }
}
