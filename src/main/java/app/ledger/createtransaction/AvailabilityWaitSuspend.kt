package app.ledger.createtransaction

import app.ui.n4_2
import app.ui.d
import app.ui.e

/**
 * e() is skipped whenever d() already returns true.
 */
internal suspend fun availabilityWaitSuspend(availability: n4_2) {
  if (!availability.d()) {
    availability.e()
  }
}
