/*
 * Amount and date are required; note defaults to null and deleteDocuments to an empty list.
 */
package com.brisaza.ledger.model

import androidx.annotation.Keep

@Keep
data class SettlementEditRequest(
    val amount: Int,
    val transactionDate: String,
    val note: String? = null,
    val deleteDocuments: List<Int>? = emptyList()
)
