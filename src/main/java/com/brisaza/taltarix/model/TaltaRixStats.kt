/*
 * Four whole-number counts: available vehicles, completed trips, and payable and receivable
 * totals.
 */
package com.brisaza.taltarix.model

import androidx.annotation.Keep

@Keep
data class TaltaRixStats(
    val availableVehicles: Int,
    val completedTrips: Int,
    val totalAccountPayable: Int,
    val totalAccountReceivable: Int
)
