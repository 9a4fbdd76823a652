/*
 * Carries preference choices as integer id lists, a per-km price and three string-typed settings.
 */
package com.brisaza.trucker.dashboard.preference.model

import androidx.annotation.Keep

/**
 * The four id lists are private, default to empty lists and accept null.
 */
@Keep
data class CreatePreferenceRequest(
   private val pickUpCities: List<Int>? = arrayListOf(),
   private val dropOffCities: List<Int>? = arrayListOf(),
   val pricePerKm: Int?,
   private val preferredGoodsTypes: List<Int>? = arrayListOf(),
   private val vehicleTypeIds: List<Int>? = arrayListOf(),
   val preferredShipmentType: String?,
   val autoAcceptBooking: String?,
   val autoBidPerTon: String?
)
