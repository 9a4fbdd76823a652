/*
 * Holds one ledger entry as a flat record: its account and entry types, ids, amount, dates,
 * transaction details and attachment flag.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep
import com.brisaza.ledgercommon.enums.AccountEntryType
import com.brisaza.ledgercommon.enums.AccountType

@Keep
data class AccountEntryDto (
    val accountType: AccountType,
    val accountEntryType: AccountEntryType,
    val ledgerId: Int,
    val accountId: Int,
    val amount: Int,
    val creationDate: String,
    val ledgerName: String,
    val message: String?,
    val transactionDate: String,
    val transactionIdentifier: String,
    val transactionType: String,
    val isAttachmentAvailable: String?
)
