/*
 * Pairs a shipment, bid, vehicle count and tonnage with lists of vehicle and driver ids.
 */
package com.brisaza.trucker.dashboard.shipment.model

import androidx.annotation.Keep

@Keep
data class AssignDriversRequest(
    val noOfVehicles: Int,
    val shipmentId: Int,
    val bidId: Long,
    val noOfTonnes: Double,
    val vehicles: List<Int>,
    val drivers: List<Int>
)
