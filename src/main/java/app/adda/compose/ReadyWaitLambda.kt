/*
 * Calls e on the given state only when d returns false.
 */
package app.adda.compose

import app.ui.n4_2

internal suspend fun readyWait(readyState: n4_2): Unit {
    if (!readyState.d()) {
        readyState.e()
    }
}
