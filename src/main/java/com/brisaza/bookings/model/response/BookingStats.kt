/*
 * Carries trip counts by status plus a total, and @Keep keeps the shrinker from renaming them.
 */
package com.brisaza.bookings.model.response

import androidx.annotation.Keep

@Keep
data class BookingStats (
    val cancelledTrips: Int,
    val completedTrips: Int,
    val ongoingTrips: Int,
    val totalTrips: Int,
)
