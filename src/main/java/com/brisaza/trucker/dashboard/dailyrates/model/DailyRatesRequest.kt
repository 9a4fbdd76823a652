/*
 * Pickup and drop-off city filters for a daily rates request, both empty by default.
 */
package com.brisaza.trucker.dashboard.dailyrates.model

import androidx.annotation.Keep

@Keep
data class DailyRatesRequest(
    val partnerPickUpCity: List<String> = emptyList(),

    val partnerDropOffCity: List<String> = emptyList(),
)
