/*
 * Groups a fleet's ids, name and phone with its driver and vehicle lists.
 */
package com.brisaza.common.model

import androidx.annotation.Keep

@Keep
data class FleetResponse(
    val cityId: Int,
    val driverList: List<Driver>,
    val fleetId: Int,
    val fleetOwnerId: Int,
    val name: String,
    val phoneNumber: String,
    val vehicleList: List<Vehicle>,
)
