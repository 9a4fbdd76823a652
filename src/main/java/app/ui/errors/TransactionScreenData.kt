package app.ui.errors

import com.brisaza.ledger.model.TagTransactionsScreenData
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LinkedTransactionsDto

/**
 * The settlement categories screen's data for tagging entries to this settlement: the contact's unsettled entries
 * of the settled side (revenue and lent for a receivable settlement, expense and borrowed for a payable one), the
 * settlement's amount and identifier, and the entries already [linked] to it.
 */
fun LedgerDetailsResponse.toTransactionScreenData(linked: ArrayList<LinkedTransactionsDto>?): TagTransactionsScreenData {
    val payable = transactionType == "SETTLEMENT_PAYABLE"
    return TagTransactionsScreenData(
        accountTypeList = if (payable) listOf("EXPENSE", "LIABILITY") else listOf("REVENUE", "ASSET"),
        entityTypeId = entityDto?.entityTypeId ?: 0,
        entityId = entityDto?.entityId ?: 0,
        settlementStatus = "UNSETTLED",
        settledAmount = amount.toInt(),
        transactionIdentifier = transactionIdentifier.orEmpty(),
        isTagTransactionFlow = true,
        linkedTransactionsDto = linked,
    )
}
