/*
 * One row of the home rate table: a city pair with full and short names, a vehicle type, a weight
 * range and rates.
 */
package com.brisaza.trucker.dashboard.dailyrates.model

import androidx.annotation.Keep

@Keep
data class DailyRatesHomeResponse(

    val partnerPickUpCity: String,

    val partnerDropOffCity: String,

    val shortNameForPickUpCity: String,

    val shortNameForDropOffCity: String,

    val vehicleType: String,

    val minWeight: String,

    val maxWeight: String,

    val dailyRate: List<String>
)
