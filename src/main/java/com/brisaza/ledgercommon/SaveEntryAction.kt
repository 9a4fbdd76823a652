/*
 * Collects user models from a flow and, on each emit, saves a new ledger entry built from the view
 * model's current form state. `saveEntry` turns the amount, category, contact, dates, payment mode
 * and fuel or voucher data into an `AddEntry`. It passes that entry and up to three attached files
 * to `SaveTransactionV3` on the repository's executor. Unlike the detailed save, the source and
 * bid id are null when neither a posted bid nor a digitize request is selected.
 */
package com.brisaza.ledgercommon

import com.brisaza.common.model.Driver
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.ExpenseTypeFuel
import com.brisaza.ledgercommon.createtransaction.model.Fuel
import com.brisaza.ledgercommon.createtransaction.model.Voucher
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.preferences.auth.UserModel
import app.evsavan.DateUtils
import kotlinx.coroutines.flow.FlowCollector
import app.ledger.calls.SaveTransactionV3
import java.io.File
import java.util.Calendar

class SaveEntryAction(val viewModel: LedgerCommonViewModel) :
    FlowCollector<UserModel?> {

    /**
     * Each emitted value, a null user included, triggers one complete save.
     */
    override suspend fun emit(value: UserModel?) {
        saveEntry(value)
    }

    suspend fun saveEntry(it: UserModel?) {
        val userId = it?.id
        // The posted bid takes priority over the digitize request; with neither selected, bidId is
        // null.
        val bidId = viewModel.getSelectedPostedBid()?.id ?: viewModel.getDigitizeRequest()?.id
        val source = when {
            viewModel.getSelectedPostedBid() != null -> "TIN"
            viewModel.getDigitizeRequest() != null -> "NON_TIN"
            else -> null
        }
        // The entry type, the category id and the date are required; a missing one throws
        // NullPointerException at its `!!`.
        val selectedEntryType = viewModel.getSelectedEntryType()!!
        // Only whole-number text is accepted: "250" gives 250, while "12.5" or an empty string
        // throws NumberFormatException; a null amount state fails the cast.
        val amount = (viewModel.amountState.value as String).toInt()
        val category = (viewModel.selectedContactState.value as LedgerTransactionCategory?)?.id!!
        val description = viewModel.descriptionState.value as String?
        val formatIso = DateUtils.formatIsoUtc(viewModel.getDate()!!)
        val driverId = (viewModel.selectedDriverState.value as Driver?)?.id
        // A vehicle id of 0 is sent as no vehicle
        val vehicleId =
            if (viewModel.getSelectedVehicle()?.vehicleId != 0) viewModel.getSelectedVehicle()?.vehicleId else null
        // When no date range is chosen, this falls back to an empty string rather than null.
        val paymentTime = (viewModel.dateRangeState.value as Calendar?)?.time?.let(DateUtils::formatIsoUtc)
            .orEmpty()
        val entityType = viewModel.getTransactionEntityType()
        // With no selected contact, the logged-in user's id is used instead.
        val userContactId = (viewModel.selectedContactValueState.value as LedgerContact?)?.id ?: userId
        // The state holds a string resource id: cash maps to CASH, credit maps to CREDIT, and null
        // or anything else maps to NONE.
        val paymentMode = when ((viewModel.documentState.value as Int?)) {
            R.string.cash -> LedgerCommonViewModel.PaymentMode.CASH.value
            R.string.credit -> LedgerCommonViewModel.PaymentMode.CREDIT.value
            else -> LedgerCommonViewModel.PaymentMode.NONE.value
        }
        // Fuel is built only for expenses and the voucher only for revenue, and each only when the
        // amount text is non-empty, so at most one is non-null.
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
            description
        )
        // The first three document cards must exist; each file may be null when nothing is
        // attached.
        val docs = viewModel.documentCards

        val docs1 = docs[0].document.value as File?
        val docs2 = docs[1].document.value as File?
        val docs3 = docs[2].document.value as File?
        val result = viewModel.ledgerRepository.executor.execute { viewModel.ledgerRepository.SaveTransactionV3(
            docs1,
            addEntry,
            docs2,
            docs3
        ) }
        // These steps run only after execute returns, so the result passed on is the finished
        // response.
        viewModel.tabEvents.h(result)
        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }

}
