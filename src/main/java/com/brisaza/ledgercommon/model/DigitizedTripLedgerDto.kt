/*
 * Holds one trip-linked ledger transaction as an immutable value: account, entity and trip data,
 * amount and settled amount, settlement status, note, attachment and fuel flags, and a page count;
 * only dueDate may be absent.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DigitizedTripLedgerDto(
    val ledgerId: Int,
    val ledgerName: String,
    val accountId: Int,
    val entityId: Int,
    val entityTypeId: Int,
    val accountType:String,
    val accountEntryType: String,
    val transactionIdentifier: String,
    val transactionDate :String,
    val dueDate :String? = null,
    val entityName: String,
    val entityTypeName: String,
    val amount: Float,
    val settledAmount: Float,
    val settlementStatus: String,
    val transactionType: String,
    val tripDto: TripDto,
    val hasNote: Boolean,
    val hasAttachments: Boolean,
    val hasFuel: Boolean,
    val totalPages: Int
): Parcelable
