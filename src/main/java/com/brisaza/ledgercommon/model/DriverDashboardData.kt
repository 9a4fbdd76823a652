/*
 * Holds a driver's dashboard summary: phone, name, image URL, and integer salary and trip counts.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class DriverDashboardData(
    val phoneNumber: String,
    val fullName: String,
    val imageUrl: String,
    val salary: Int,
    val trips: Int,
)
