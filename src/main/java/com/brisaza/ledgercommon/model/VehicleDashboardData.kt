/*
 * Carries a vehicle dashboard's expense as a Double and its trip count.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class VehicleDashboardData(
    val expense: Double,
    val trips: Int
)
