/*
 * Holds one shipment's details (bid window, route, vehicle, payment, bid and counter-offer fields)
 * as an immutable record and builds a short goods label from its locations. The label comes from
 * the goods types of every load across all shipment locations: the first is translated and the
 * number of other distinct types is appended.
 */
package com.brisaza.common.model

import androidx.annotation.Keep
import app.cache.LocalizedText
import com.brisaza.core.enums.PaymentWindow
import com.brisaza.core.model.ShipmentContainerDto
import com.brisaza.core.model.ShipmentLocationsResponseDto

@Keep
data class ShipmentModel(
    val bidWindowEndDateTime: String,
    val bidWindowStartDateTime: String,
    val companyId: Int,
    val companyName: String,
    val competitiveBidAmount: Double,
    val consigneeName: String,
    val createdBy: String,
    val creationDateTime: String,
    val dropoffAddress: String,
    val dropoffCity: String,
    val dropoffCityId: Int,
    val goodsType: String,
    val goodsTypeId: Int,
    val shipmentId: Int,
    val loadingTime: String? = "",
    val loadingWindowType: String,
    val loadingWindowTypeId: Int,
    val numberOfVehicles: Int,
    val numberOfMaxVehicles:Int?,
    val paymentReceivingType: PaymentWindow ,
    val paymentReceivingTypeId: Int,
    val pickupAddress: String,
    val pickupCity: String,
    val pickupCityId: Int,
    val pointOfContactName: String,
    val pointOfContactNumber: String,
    val shipmentStatus: String,
    val shipmentStatusId: Int,
    val shipperId: Int,
    val shipperName: String,
    val shipperRate: Double? = null,
    val recommendedRate: Double,
    val totalBids: Int ?,
    val vehicleType: String,
    val vehicleTypeId: Int,
    val vehicleTypeVariant: String,
    val vehicleTypeVariantId: Int,
    val weight: Double,
    val bidId: Long?,
    val specialInstructions: String? = "",
    val uniqueId: String?,
    val bidStatusId: Int?,
    val bidStatus: String?,
    val totalAmount: Double?,
    val ratePerUnit: Double?,
    val refusalReason: String?,
    val contractAmount: Double? = 0.0,
    val shipmentCategoryTypeId :Int,
    val bidCategoryTypeId :Int?,
    val offeredWeight:Double?,
    val minWeightPerVehicle: Double?,
    val maxWeightPerVehicle: Double?,
    val shipmentContainerDto: ShipmentContainerDto?,
    val totalco2Emission:Double? =0.0,
    val demandAddaName: String?,
    val poolType:Int?,
    val counterOffer:CounterOffer?,
    val shipmentLocations:List<ShipmentLocationsResponseDto>?
) {

    // Example: load goods types A, B, A give the distinct set {A, B}, so count = 2 - 1 = 1 and the
    // result is "translated A + 1". If there is exactly one distinct type, count is 0 and only the
    // translated name is returned.
    fun goodTypeNameWithCount(translationHelper: LocalizedText): String {
        // Loads are flattened in location order, so the first element is the first location's
        // first load.
        val allGoods = shipmentLocations?.flatMap { it.loads }?.map { it.goodsType }
        // number of further distinct goods types besides the first one
        val count = allGoods?.toSet()?.toList()?.size?.minus(1) ?: 0
        // The first goods type is always in the distinct set, so the appended count covers only
        // the other types.
        val mainGood = translationHelper.translate(allGoods?.firstOrNull())

        // With null locations the count is 0. With no loads it is -1. Neither passes this check,
        // so only the name is returned.
        return if (count > 0) {
            "$mainGood + $count"
        } else {
            mainGood
        }
    }

    /** Holds the decompiled screens' read of the Compose compiler's stability flags (app.shipment.ui.`$stable`). */
    companion object
}
