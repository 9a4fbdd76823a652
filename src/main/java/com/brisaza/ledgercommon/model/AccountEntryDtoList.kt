/*
 * Carries one ledger account entry, with its dates, amounts, settlement state, linked entity, fuel
 * voucher and optional trip, as a parcelable value that Android components can pass in a Bundle or
 * Intent.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.brisaza.ledgercommon.createtransaction.model.Voucher
import com.brisaza.ledgercommon.enums.AccountEntryType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountEntryDtoList(
     val accountEntryType: AccountEntryType,
     val ledgerId: Int,
     val ledgerName: String,
     val transactionDate: String,
     val creationDate: String,
     val dueDate: String,
     val message: String,
     val note: String,
     val amount: Float,
     val settledAmount: Float,
     val accountId: Int,
     val transactionIdentifier: String,
     val transactionType: String,
     val entityTypeId: Int? = null,
     val entityId: Int? = null,
     val entityName: String,
     val entityDocuments: List<String>,
     val fuelDetails: Voucher,
     val settlementStatus: String,
     val accountType: String,
     val tripDto: TripDto? = null,
     val hasFuel: Boolean,
     val hasAttachments: Boolean,
     val hasNote: Boolean


) : Parcelable
