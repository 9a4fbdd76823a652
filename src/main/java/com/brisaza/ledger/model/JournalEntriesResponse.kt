package com.brisaza.ledger.model

import androidx.annotation.Keep
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.TripDto

@Keep
data class JournalEntriesResponse(
    val ledgerId: Int?,
    val accountId: Int?,
    val ledgerName: String?,
    val accountEntryType: String?,

    val transactionIdentifier: String,
    val transactionDate: String,
    val creationDate: String,
    val entityTypeId: Int,
    val entityId: Int,
    val entityName: String,
    val entityTypeName: String,
    val message: String,
    val note: String,
    val hasNote: Boolean,
    val amount: Double,
    val settledAmount: Double,
    val settlementStatus: String,
    val transactionType: String?,
    val accountType: String?,
    val hasAttachments: Boolean,
    val entityDocuments: List<DocumentCardData>,
    val hasFuel: Boolean,
    val fuelDetail: String?,
    val tripDto: TripDto? = null,
    val totalPages: Int
)
