package com.brisaza.trucker.dashboard.shipment.model

import androidx.annotation.Keep

/**
 * Refusal reason for bid rejections/counter offer refusals.
 */
@Keep
data class RefusalReasonDto(
    val id: Int,
    val reason: String,
    val refusalTypeId: Int,
    val refusalTypeName: String
)
