/*
 * Parcelable record of one ledger transaction: entry and account types, ledger name, date strings,
 * whole-number amount and balance, identifier, and an optional creator and documents. @Parcelize
 * generates the Parcel code, so every field type must itself be parcelable; note and documents
 * default to null.
 */
package com.brisaza.taltarix.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.brisaza.ledgercommon.enums.AccountEntryType
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.CreatedByDto
import com.brisaza.ledgercommon.model.EntityDocumentResponse
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IndividualUserTransactions(
    val accountEntryType: AccountEntryType,
    val accountType: AccountType,
    val ledgerName: String,
    val transactionDate: String,
    val creationDate: String,
    val note: String? = null,
    val amount: Int,
    val balance: Int,
    val transactionIdentifier: String,
    val createdBy: CreatedByDto?,
    val entityDocumentResponseDtos: List<EntityDocumentResponse>? = null,
) : Parcelable
