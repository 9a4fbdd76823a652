/*
 * Filter set for a payable/receivable query; only the two type lists must be supplied.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class PayableReceivableRequest(
    val accountTypeList: List<String>,
    val transactionTypeList: List<String>,
    val paymentMode: String? = null,
    val settlementStatus: String = "UNSETTLED",
    val vehicleId: Int? = null,
    val tripType: String? = null,
    val entityId: Int? = null,
    val entityTypeId: Int? = null,
    val endDate: String? = null,
    val year: Int? = null,
    val month: Int? = null
)
