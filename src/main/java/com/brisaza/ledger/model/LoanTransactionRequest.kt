/*
 * Holds a loan transaction's account type, optional note, whole-number amount, two date strings
 * and optional entity ids defaulting to null.
 */
package com.brisaza.ledger.model

import androidx.annotation.Keep
import com.brisaza.ledgercommon.enums.AccountType

@Keep
data class LoanTransactionRequest(
    val accountType: AccountType,
    val note: String?,
    val amount: Int,
    val transactionDate: String,
    val dueDate: String,
    val entityId: Int? = null,
    val entityTypeId: Int? = null,
)
