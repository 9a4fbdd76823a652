/*
 * Holds a linked transaction's amount, its parent's amount and the total settled, plus nullable
 * labels; Serializable so it can be passed whole.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LinkedTransactionsDto(
    val transactionAmount: Float,
    val parentAmount: Float,
    val totalSettledAmount: Float,
    val transactionIdentifier: String?,
    val ledgerName: String?,
    val settlementStatus: String?,
    val entityName: String?
) : Serializable
