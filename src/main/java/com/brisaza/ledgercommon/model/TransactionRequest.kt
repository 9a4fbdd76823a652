/*
 * Holds one ledger transaction as an immutable value. Only accountType, amount, ledgerId and note
 * must be given; every other property defaults to null.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.enums.TinAccountPayableReceivableType

@Keep
data class TransactionRequest(
    val accountType: AccountType,
    val amount: Int,
    val ledgerId: Int,
    val ledgerName: String? = null,
    val note: String,
    val transactionDate: String? = null,
    val entityId: Int? = null,
    val entityTypeId: Int? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val tinAccountPayableReceivableType: TinAccountPayableReceivableType? = null,
    val isUpdate: Boolean? = null,
    val transactionIdentifier: String? = null
)
