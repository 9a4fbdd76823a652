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
) {
    // The entry as a settlement's category row shows it: the contact, the ledger, the day, money in (revenue or
    // lent), and whether settling has touched it (partly) or covered it (tagged).
    val title: String get() = entityName
    val subtitle: String get() = ledgerName.orEmpty()
    val date: String get() = transactionDate.take(10)
    val isCredit: Boolean get() = accountType == "REVENUE" || accountType == "ASSET"
    val isPartial: Boolean get() = settlementStatus == "PARTIALLY_SETTLED"
    val isTagged: Boolean get() = settlementStatus == "SETTLED"
}
