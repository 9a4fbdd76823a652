/*
 * Handles the submit of a settlement entry. It parses the typed amount and, if it is a number,
 * builds either a DirectSettleAction or a SettleNowAction from the notes, the first three document
 * cards and the chosen contact. It hands that action to ok.n_2.s0 together with
 * androidx.lifecycle.o1_2.f(dashboardViewModel), then logs an analytics event. Text that does not
 * parse does nothing at all, not even the event. Only the settle-now path writes amountResultState
 * and reads dateState.
 */
package app.ledger.ui6

import app.ledger4.DirectSettleAction
import app.ledger4.SettleNowAction
import androidx.core.os.bundleOf
import app.evsavan.DateUtils
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementType
import java.io.File
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class SettleEntrySubmitAction(
    private val amountState: androidx.compose.runtime.MutableState<String>,
    private val isDirectSettlement: Boolean,
    private val ledgerViewModel: LedgerCommonViewModel,
    private val request: SettleEntryRequest?,
    private val contact: LedgerContact,
    private val dashboardViewModel: LedgerDashboardViewModel,
    private val amountResultState: androidx.compose.runtime.MutableState<Int?>,
    private val dateState: androidx.compose.runtime.MutableState<Calendar>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val number = amountState.value.toDoubleOrNull()
        if (number != null) {
            val doubleValue = number.toDouble()
            if (isDirectSettlement) {
                // toInt rounds toward zero, so 12.75 becomes 12 and -3.9 becomes -3; values beyond
                // the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
                val settlementAmount = doubleValue.toInt()
                // The cast throws if notes.value is null or is not a String.
                val notes = ledgerViewModel.notes.value as String
                val transactionIdentifier = request?.transactionIdentifier ?: ""
                val documents = ledgerViewModel.documentCards
                // Both branches index cards 0 to 2, so documentCards needs at least three entries.
                // A card with no document yields null, which the File? cast keeps without
                // throwing.
                val firstDocument = documents[0].document.value as File?
                val secondDocument = documents[1].document.value as File?
                val thirdDocument = documents[2].document.value as File?
                val contactId = contact.id ?: 0
                ok.n_2.s0(
                    androidx.lifecycle.o1_2.f(dashboardViewModel), null, null,
                    DirectSettleAction(
                        dashboardViewModel,
                        notes,
                        settlementAmount,
                        transactionIdentifier,
                        contactId,
                        firstDocument,
                        secondDocument,
                        thirdDocument
                    ),
                    3
                )
            } else {
                val settlementAmount = doubleValue.toInt()
                // Only this branch stores the truncated amount in amountResultState, and it does
                // so before the action is built.
                amountResultState.value = settlementAmount
                val notes = ledgerViewModel.notes.value as String
                val time = dateState.value.time
                // The picked date from dateState is turned into a settlement due date string with
                // DateUtils.formatIsoUtc.
                val settlementDueDate = DateUtils.formatIsoUtc(time)
                // Any settlement type other than RECEIVABLE selects SETTLEMENT_PAYABLE.
                val deliveryDay = if (dashboardViewModel.settlementType.value == SettlementType.RECEIVABLE) "SETTLEMENT_RECEIVABLE" else "SETTLEMENT_PAYABLE"
                val documents = ledgerViewModel.documentCards
                val firstDocument = documents[0].document.value as File?
                val secondDocument = documents[1].document.value as File?
                val thirdDocument = documents[2].document.value as File?
                val contactId = contact.id ?: 0
                ok.n_2.s0(
                    androidx.lifecycle.o1_2.f(dashboardViewModel),
                    null,
                    null,
                    SettleNowAction(
                        dashboardViewModel,
                        notes,
                        settlementAmount,
                        settlementDueDate,
                        contactId,
                        deliveryDay,
                        firstDocument,
                        secondDocument,
                        thirdDocument
                    ),
                    3
                )
            }

            // This runs once for each submit whose amount parses, after either branch, and tags
            // the event with entry_type set to settlement.
            val bundle = bundleOf("entry_type" to "settlement")
            dashboardViewModel.analytics.logEvent("Click_on_Done_to_Record_Any_Entry", bundle)
        }
    }
}
