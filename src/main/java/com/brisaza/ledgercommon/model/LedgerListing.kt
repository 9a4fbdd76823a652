/*
 * Holds one ledger entry as an immutable value that Android can hand between components as a
 * Parcelable. @Parcelize generates the parcel writing and reading for every constructor property,
 * and @Keep stops code shrinking from removing or renaming the class.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.brisaza.ledgercommon.enums.AccountEntryType
import com.brisaza.ledgercommon.enums.AccountType
import kotlinx.parcelize.Parcelize

/**
 * Only entityId and entityTypeId have defaults, so callers may omit them; message, accountName and
 * accountNumber are nullable but must still be passed explicitly.
 */
@Keep
@Parcelize
data class LedgerListing(val ledgerId: Int,
                         val accountType: AccountType,
                         val amount: Int,
                         val creationDate: String,
                         val transactionDate: String,
                         val entityId: Int? = null,
                         val entityTypeId: Int? = null,
                         val fromDate: String,
                         val ledgerName: String,
                         val toDate: String,
                         val message: String?,
                         val accountName: String?,
                         val accountNumber: String?,
                         val accountEntryType: AccountEntryType,
                         val transactionIdentifier: String,
                         val taggedLedgerName: String): Parcelable
