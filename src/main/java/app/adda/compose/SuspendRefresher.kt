/*
 * Suspends on one c call to the refresher, adding no other work.
 */
package app.adda.compose

import app.ui.n4_2

class SuspendRefresher(private val refresher: n4_2) {
    suspend fun run() {
        refresher.c()
    }
}
