package com.brisaza.trucker.dashboard.shipment.model

import androidx.annotation.Keep

/**
 * Request to acknowledge a backout bid.
 */
@Keep
data class AcknowledgeBackoutBidRequest(
    val noOfVehicles: Int,
    val shipmentId: Int,
    val currentStatusId: Int,
    val bidId: Long,
    val refusalReasonId: Long? = null
)
