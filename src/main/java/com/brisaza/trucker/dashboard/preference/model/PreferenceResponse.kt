/*
 * Holds preference settings as received: selections come as dropdown items rather than bare ids,
 * and booking and bid settings as booleans.
 */
package com.brisaza.trucker.dashboard.preference.model

import androidx.annotation.Keep
import com.brisaza.ledgercommon.model.DropdownModel

/**
 * Only the four lists have defaults, so every other field must be supplied.
 */
@Keep
data class PreferenceResponse(
   val pickUpCities: List<DropdownModel> = arrayListOf(),
   val dropOffCities: List<DropdownModel> = arrayListOf(),
   val pricePerKm: Int,
   val preferredGoodsTypes: List<DropdownModel> = arrayListOf(),
   val vehicleTypeIds: List<DropdownModel> = arrayListOf(),
   val preferredShipmentType: String,
   val autoAcceptBooking: Boolean,
   val autoBidPerTon: Boolean
)
