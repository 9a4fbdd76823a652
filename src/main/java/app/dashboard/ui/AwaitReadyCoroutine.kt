/*
 * Calls e on the flag only when its d check returns false.
 */
package app.dashboard.ui

import app.ui.n4_2
import app.ui.d
import app.ui.e

suspend fun awaitReadyCoroutine(flag: n4_2) {
    if (!flag.d()) {
        flag.e()
    }
}
