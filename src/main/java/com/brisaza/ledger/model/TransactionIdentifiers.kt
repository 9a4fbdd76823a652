/*
 * Pairs an amount and optional notes with a transaction identifier string.
 */
package com.brisaza.ledger.model

import androidx.annotation.Keep

@Keep
data class TransactionIdentifiers(
    val amount: Double,
    val notes: String? = null,
    val transactionIdentifier: String
)
