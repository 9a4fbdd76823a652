/*
 * One daily rate entry: a city pair, a vehicle type, and lists of weights and rates.
 */
package com.brisaza.trucker.dashboard.dailyrates.model

import androidx.annotation.Keep

@Keep
data class DailyRatesResponse(
    val partnerPickUpCity: String,

    val partnerDropOffCity: String,

    val vehicleType: String,

    val weight: List<String>,

    val dailyRate: List<String>
)
