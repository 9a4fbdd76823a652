package com.brisaza.ledger.model

import androidx.annotation.Keep

/**
 * Holds journal entry query filters; the nullable fields may be null, and transactionTypeList
 * defaults to null when omitted.
 */
@Keep
data class JournalEntriesRequest(
    val userId: Int,
    val accountTypeList: List<String>,
    val entityTypeId: Int,
    val entityId: Int,
    val settlementStatus: String?,
    val fromDate: String?,
    val toDate: String?,
    val transactionType: String?,
    val transactionTypeList: List<String>? = null
)
