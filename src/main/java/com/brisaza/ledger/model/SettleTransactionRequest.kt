/*
 * Settlement input for several transactions; every field is nullable and may be left unset.
 */
package com.brisaza.ledger.model

import androidx.annotation.Keep

@Keep
data class SettleTransactionRequest(
    val transactionIdentifiers: List<TransactionIdentifiers>?,
    val notes: String?,
    val totalAmount: Double?,
    val transactionDate: String?,
    val contactId: Int?
)
