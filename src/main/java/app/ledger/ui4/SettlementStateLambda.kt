/*
 * Calls e on the source only when d on it returns false.
 */
package app.ledger.ui4

import app.ui.n4_2
import app.ui.d
import app.ui.e

class SettlementStateLambda(private val source: n4_2) {
    suspend fun invoke() {
        if (!source.d()) {
            source.e()
        }
    }
}
