/*
 * Pairs a transaction identifier string with an integer account id, as a plain data holder.
 */
package com.brisaza.ledger.details.model

import androidx.annotation.Keep

@Keep
data class LedgerDetailsRequest(
    val transactionIdentifier: String,
    val accountId: Int
)
