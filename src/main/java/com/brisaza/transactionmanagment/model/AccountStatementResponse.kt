/*
 * Carries one account holder's credit and debit totals, balance and transactions, defaulting to
 * zero or empty.
 */
package com.brisaza.transactionmanagment.model

import androidx.annotation.Keep

@Keep
data class AccountStatementResponse(
    val accountHolderId: Long = 0,
    val creditAmount: Double = 0.0,
    val debitAmount: Double = 0.0,
    val accountBalance: Double = 0.0,
    val transactionResponseDtos: List<TransactionResponse> = emptyList(),
)
