package app.ledger.createtransaction

import app.ui.n4_2
import app.ui.d
import app.ui.e

/**
 * e() is called only if d() returns false.
 */
internal suspend fun connectionWaitSuspend(availability: n4_2) {
  if (!availability.d()) {
    availability.e()
  }
}
