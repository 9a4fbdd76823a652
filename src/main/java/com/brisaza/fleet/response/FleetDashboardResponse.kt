/*
 * Fleet counts: all fleet, and how many are available and unavailable.
 */
package com.brisaza.fleet.response

import androidx.annotation.Keep

@Keep
data class FleetDashboardResponse(
    val allFleet: Int,
    val availableFleet: Int,
    val unavailableFleet: Int
)
