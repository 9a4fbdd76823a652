/*
 * Carries total earnings and booking count; @Keep stops shrinking from renaming them.
 */
package com.brisaza.menu.model

import androidx.annotation.Keep

@Keep
data class TotalEarningsResponse(
    val totalEarnings: Double,
    val totalBookings: Int
)
