/*
 * Suspending callback that calls e on the wrapped n4_2 only when its d returns false; the scope
 * argument is ignored.
 */
package app.ledger.createtransaction

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import app.ui.d
import app.ui.e

class ConnectionWaitSuspend(private val availability: n4_2) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (!availability.d()) {
      availability.e()
    }
  }
}
