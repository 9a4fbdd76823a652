/*
 * Request body for a bid on a shipment; when omitted, driverVehicleTypeId is 1, noOfTonnes 0.0,
 * eta and uniqueId null, and shipperRateAccepted false.
 */
package com.brisaza.trucker.dashboard.adda.model.request

import androidx.annotation.Keep

@Keep
data class CreateBidRequest(
    val shipmentId: Int,
    val truckerId: Int,
    val driverVehicleTypeId: Int = 1,
    val noOfVehicles: Int,
    val bidCategoryTypeId: Int,
    val noOfTonnes : Double = 0.0,
    val ratePerUnit: Double,
    val bidId: Long,
    val eta: String? = null,
    val uniqueId: String? = null,
    val shipperRateAccepted: Boolean = false
)
