/*
 * Every field is required and non-null, so each must be supplied at construction.
 */
package com.brisaza.ledger.model

import androidx.annotation.Keep

@Keep
data class SettlementNowRequest(
    val notes: String,
    val amount: Int,
    val transactionDate: String,
    val contactId: Int,
    val transactionType: String
)
