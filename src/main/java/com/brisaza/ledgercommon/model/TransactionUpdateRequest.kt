/*
 * Holds four required, non-null values: identifier, amount, note and date string.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class TransactionUpdateRequest(
    val transactionIdentifier: String,
    val amount: Int,
    val note: String,
    val transactionDate: String,
)
