package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

/**
 * Every filter defaults to null, so callers set only the ones they need.
 */
@Keep
data class LedgerDashBoardRequest(
    val entityTypeId: Int? = null,
    val paymentMode: String? = null,
    val vehicleId: Int? = null,
    val tripType: String? = null,
    val intervalType: String? = null,
    val toDate: String? = null,
    val fromDate: String? = null,
    val entityId: Int? = null
)
