package app.ledger.createtransaction

import app.ui.n4_2
import app.ui.d
import app.ui.e

/**
 * e() runs only when d() returns false.
 */
internal suspend fun readyCheckSuspend(availability: n4_2) {
  if (!availability.d()) {
    availability.e()
  }
}
