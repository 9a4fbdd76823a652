/*
 * Builds a TransactionRequest from the view model's form state and saves it, with an optional
 * receipt file, through the repository executor. It then logs an analytics event describing the
 * entry. Nothing happens when getAccountType() returns null. The request's entity fields depend on
 * isTrip and isFleet.
 */
package app.ledger

import android.os.Bundle
import app.evsavan.DateUtils
import app.ledger.calls.SaveTransaction
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.enums.DocumentType
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.ledgercommon.model.TransactionRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

internal class SaveCashEntry(
    private val viewModel: LedgerCommonViewModel,
    private val receipt: File?
) {
    suspend fun save() {
        viewModel.getAccountType()?.let {
            viewModel.loadingState.value = Loading(isLoading = true)
            // amountState and referenceState are cast to String. The amount must parse as an Int
            // and getDate() must be non-null, or this throws before anything is saved.
            val req = TransactionRequest(
                accountType = viewModel.getAccountType()!!,
                amount = (viewModel.amountState.value as String).toInt(),
                ledgerId = viewModel.getSelectedTypeId(),
                note = viewModel.referenceState.value as String,
                transactionDate = DateUtils.formatIsoUtc(viewModel.getDate()!!),
                entityTypeId = if (viewModel.isTrip()) {
                    // isTrip is checked first, so when both flags hold the entity type is BOOKING.
                    // entityId is set whenever either flag holds.
                    TransactionEntityType.BOOKING.type
                } else if (viewModel.isFleet()) {
                    TransactionEntityType.VEHICLE.type
                } else {
                    null
                },
                entityId = if (viewModel.isTrip() || viewModel.isFleet()) {
                    viewModel.getSelectedIdValue()
                } else {
                    null
                }
            )
            val documentType =
                DocumentType.RECEIPT.type
            // The save result replaces tabEvents. receipt may be null and is passed on as it is,
            // with the document type fixed to RECEIPT.
            viewModel.tabEvents.value = viewModel.ledgerRepository.executor.execute {
                viewModel.ledgerRepository.SaveTransaction(
                    receipt,
                    req,
                    documentType
                )
            }
            viewModel.loadingState.value = Loading(isLoading = false)
            // Any account type other than EXPENSE is tagged as a cash-in save.
            val tag =
                if (viewModel.getAccountType() == AccountType.EXPENSE) {
                    "Cash_Out_Save_Entry"
                } else {
                    "Cash_In_Save_Entry"
                }
            viewModel.logEvent(
                tag,
                Bundle().apply {
                    putInt("amount_entered", req.amount)
                    putBoolean("is_note_available", req.note.isNotEmpty())
                    // A null entity id or type is logged as -1, so an entry that is neither trip
                    // nor fleet logs -1 for both.
                    putInt("entity_id", req.entityId ?: -1)
                    putInt("entity_type_id", req.entityTypeId ?: -1)
                    putString("entry_type", viewModel.searchTextState.value)
                    val newDate = Calendar.getInstance().time
                    // Both dates are formatted as yyyyMMdd in the default time zone, so only the
                    // calendar day is compared. A save at any hour of the entry's own day logs
                    // false.
                    val temp = SimpleDateFormat("yyyyMMdd")
                    val convertedNewDate = temp.format(newDate)
                    val entryDate = temp.format(viewModel.getDate())
                    // Flags entries saved for a day other than today
                    putBoolean("is_previous_date", (convertedNewDate != entryDate))
                }
            )
        }
    }
}
