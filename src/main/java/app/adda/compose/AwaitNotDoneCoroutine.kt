package app.adda.compose

import app.ui.n4_2

/** Runs [n4_2.e] on [gate] unless [n4_2.d] already reports true. */
internal suspend fun awaitNotDoneCoroutine(gate: n4_2) {
    // When d() reports true, e() is skipped and this returns at once.
    if (!gate.d()) {
        gate.e()
    }
}
