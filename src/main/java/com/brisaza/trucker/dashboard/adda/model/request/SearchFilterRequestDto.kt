/*
 * Carries id lists for pickup and dropoff cities, goods, vehicles, and bid and shipment
 * categories, plus an optional shipment and pool number; all lists start empty and filterPreferred
 * starts true.
 */
package com.brisaza.trucker.dashboard.adda.model.request

import androidx.annotation.Keep

@Keep
data class SearchFilterRequestDto(
    private val pickupCityId: MutableList<String> = mutableListOf(),
    private val dropoffCityId: MutableList<String> = mutableListOf(),
    private val goodsTypeId: MutableList<String> = mutableListOf(),
    private val vehicleTypeId: MutableList<String> = mutableListOf(),

    private val bidCategoryTypeIds: MutableList<String> = mutableListOf(),
    private val shipmentCategoryTypeIds: MutableList<String> = mutableListOf(),

    private val shipmentId: Int? = null,
    private val poolType: Int? = null,

    private val filterPreferred: Boolean = true
)
