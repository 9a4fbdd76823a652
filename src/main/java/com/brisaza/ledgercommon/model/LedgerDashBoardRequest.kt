package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

/**
 * Every filter defaults to null, so callers set only the ones they need (the dashboard loader sets
 * the year, month and branch).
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
    val entityId: Int? = null,
    val year: Int? = null,
    val month: Int? = null,
    val selectedBranch: Int? = null
)
