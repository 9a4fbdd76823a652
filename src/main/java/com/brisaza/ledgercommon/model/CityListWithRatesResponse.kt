/*
 * Holds separate pick-up and drop-off city name lists, neither of them nullable.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class CityListWithRatesResponse(
    val pickUpCities: List<String>,
    val dropOffCities: List<String>
)
