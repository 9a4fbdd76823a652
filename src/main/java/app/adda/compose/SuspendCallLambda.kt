/*
 * Calls c on the given state and returns afterward.
 */
package app.adda.compose

import app.ui.n4_2

internal suspend fun suspendCall(state: n4_2): Unit {
    state.c()
}
