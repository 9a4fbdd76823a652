/*
 * Carries the driver, vehicle and booking ids for reassigning a booking.
 */
package com.brisaza.bookings.model.request

import androidx.annotation.Keep

@Keep
data class BookingReassignRequest(
    val toBeAssignedDriverId: Int,
    val toBeAssignedVehicleId: Int,
    val bookingId :Int
)
