/*
 * Describes one trip by booking id, pickup and drop-off city names, and creation time as text.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class DriverTrips(
    val bookingId: Int,
    val pickupCityName: String,
    val dropOffCityName: String,
    val createdOn: String
)
