/*
 * Groups a settlementId and contactId with a non-null list of transaction identifiers.
 */
package com.brisaza.ledger.model

import androidx.annotation.Keep

@Keep
data class TagTransactionsRequest(
    val settlementId: String,
    val contactId: Int,
    val transactionIdentifiers: List<TransactionIdentifiers>
)
