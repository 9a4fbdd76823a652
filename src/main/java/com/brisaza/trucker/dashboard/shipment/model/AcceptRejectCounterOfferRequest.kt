/*
 * Bundles a shipment id and vehicle count with nullable bid and refusal-reason ids.
 */
package com.brisaza.trucker.dashboard.shipment.model

import androidx.annotation.Keep

@Keep
data class AcceptRejectCounterOfferRequest(
    val shipmentId: Int,
    val noOfVehicles: Int,
    val bidId: Long?,
    val refusalReasonId: Int?
)
