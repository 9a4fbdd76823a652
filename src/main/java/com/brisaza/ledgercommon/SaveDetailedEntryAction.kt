/*
 * Collects user models from a flow and, on each emit, saves a ledger entry whose detail fields
 * come from the view model's current form state. `saveDetailedEntry` reads amount, category,
 * contact, dates, payment mode, fuel or voucher data and documents marked for deletion into one
 * `AddEntry`. It then runs a `TransactionUpdateV3Call` with that entry, up to three attached files
 * and `entryMemo` on the repository's executor. When neither a posted bid nor a digitize request
 * is selected, `details` supplies the trip id and type. The form must be filled in before the flow
 * emits, because each emit runs one full save.
 */
package com.brisaza.ledgercommon

import com.brisaza.common.model.Driver
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.ExpenseTypeFuel
import com.brisaza.ledgercommon.createtransaction.model.Fuel
import com.brisaza.ledgercommon.createtransaction.model.Voucher
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.preferences.auth.UserModel
import com.brisaza.network.model.BaseResponse
import app.evsavan.DateUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.util.Calendar

class SaveDetailedEntryAction(
    val viewModel: LedgerCommonViewModel,
    val entryMemo: String,
    val details: LedgerDetailsResponse?,
) :
    FlowCollector<UserModel?> {

    /**
     * Every emitted value runs a save, a null user as well; repeated emits send repeated requests.
     */
    override suspend fun emit(value: UserModel?) {
        saveDetailedEntry(value)
    }

    suspend fun saveDetailedEntry(user: UserModel?) {
        val userId = user?.id
        // Fallback order is posted bid id, then digitize request id, then the trip id from
        // `details`; if all are missing, bidId is null.
        val bidId =
            viewModel.getSelectedPostedBid()?.id ?: viewModel.getDigitizeRequest()?.id
            ?: details?.tripDto?.tripId
        // The source follows the same priority as bidId, so a trip type from `details` is used
        // only when neither view model selection exists.
        val source = when {
            viewModel.getSelectedPostedBid() != null -> "TIN"
            viewModel.getDigitizeRequest() != null -> "NON_TIN"
            else -> details?.tripDto?.tripType
        }
        // Preconditions: the entry type, the category id and the date must all be set, or the `!!`
        // checks throw NullPointerException.
        val selectedEntryType = viewModel.getSelectedEntryType()!!
        // The amount text is parsed as a float and then truncated toward zero, so "12.75" becomes
        // 12 and "-3.9" becomes -3; non-numeric text throws NumberFormatException.
        val amount: Int = (viewModel.amountState.value as String).toFloat().toInt()
        val category = (viewModel.selectedContactState.value as LedgerTransactionCategory?)?.id!!
        val description = viewModel.descriptionState.value as String?
        val formatIso = DateUtils.formatIsoUtc(viewModel.getDate()!!)
        val driverId = (viewModel.selectedDriverState.value as Driver?)?.id
        // The vehicle id is sent as returned, including 0.
        val vehicleId = viewModel.getSelectedVehicle()?.vehicleId
        val paymentTime =
            (viewModel.dateRangeState.value as Calendar?)?.time?.let(DateUtils::formatIsoUtc)
                .orEmpty()
        val entityType = viewModel.getTransactionEntityType()
        // Without a chosen contact, the user's own id is sent; if the user is null too, the value
        // is null.
        val userContactId = (viewModel.selectedContactValueState.value as LedgerContact?)?.id ?: userId
        // documentState holds a string resource id; null or any id other than cash or credit maps
        // to NONE.
        val paymentMode = when ((viewModel.documentState.value as Int?)) {
            R.string.cash -> LedgerCommonViewModel.PaymentMode.CASH.value
            R.string.credit -> LedgerCommonViewModel.PaymentMode.CREDIT.value
            else -> LedgerCommonViewModel.PaymentMode.NONE.value
        }
        // A single milestone feeds both blocks, but only one of fuel and voucher can be built,
        // because the entry type is either EXPENSE or REVENUE; an empty amount builds neither.
        val milestone = viewModel.expenseFuelState.value as ExpenseTypeFuel?
        val fuel = if (selectedEntryType == SelectedEntryType.EXPENSE &&
            milestone?.amount?.isNullOrEmpty() == false
        ) {
            Fuel(
                milestone.amount?.toInt(),
                milestone.litres?.toInt(),
                milestone.type?.type,
            )
        } else {
            null
        }
        val voucher = if (selectedEntryType == SelectedEntryType.REVENUE &&
            milestone?.amount?.isNullOrEmpty() == false
        ) {
            Voucher(
                milestone.voucherNumber,
                milestone.amount?.toInt(),
                milestone.litres?.toInt(),
                milestone.type?.type,
                milestone.loanAmount?.toInt(),
            )
        } else {
            null
        }
        // Collects the ids of existing documents that the user flagged for removal, so the update
        // can drop them.
        val deletedIds = viewModel.documentCards.filter {
            it.isToBeDeleted.value == true && it.entityDocument != null
        }.map {
            it.entityDocument?.id ?: 0L
        }
        val addEntry = AddEntry(
            selectedEntryType,
            amount,
            source,
            category,
            userContactId,
            paymentTime,
            entityType,
            fuel,
            voucher,
            formatIso,
            paymentMode,
            bidId,
            driverId,
            vehicleId,
            description,
            deletedIds
        )
        // documentCards must hold at least three cards or the indexing throws; a null file means
        // that slot has no attachment.
        val docs = viewModel.documentCards
        val file1 = docs[0].document.value as File?
        val file2 = docs[1].document.value as File?
        val file3 = docs[2].document.value as File?
        val result = viewModel.ledgerRepository.executor.execute { app.ledger.calls.TransactionUpdateV3Call(
            viewModel.ledgerRepository, file1,
            addEntry, file2, file3,
            entryMemo,
        ).invoke() as BaseResponse<String> }
        viewModel.tabEvents.h(result)
        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }

}
