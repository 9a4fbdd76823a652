/*
 * Reads the dates, entity id and selected contact from ledgerModel, and the start and end date
 * strings from createModel, when called. It then passes them to cashbookModel, viewed as a
 * LedgerCommonViewModel, loading customer details first and supplier details second. Because it is
 * a () -> Unit, it can be handed out as a callback.
 */
package app.ledger.prompt

import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel

// Reloads the customer and supplier ledger details for the dashboard's current filters.
class LedgerSyncAction(
    val cashbookModel: CashbookViewmodel,
    val ledgerModel: LedgerDashboardViewModel,
    val createModel: CreateTransactionViewModel,
    val kind: Int,
) : () -> Unit {

    /**
     * Every kind value runs the same sync, so kind does not change what happens.
     */
    override fun invoke() {
        when (kind) {
            0 -> sync()
            else -> sync()
        }
    }

    fun sync() {
        val ledger: LedgerCommonViewModel = cashbookModel
        val fromDate = ledgerModel.getFromDate()
        val toDate = ledgerModel.getToDate()
        val entityId = ledgerModel.getEntityId()
        val selectedContact = ledgerModel.selectedContact
        // With no selected contact, the cast yields null, so a null contact id is passed.
        val contact = selectedContact.value as LedgerContact?
        createModel.getDateFilterName()
        ledger.loadCustomerDetails(
            fromDate,
            toDate,
            entityId,
            contact?.id,
            createModel.getStartDateString(),
            createModel.getEndDateString(),
        )
        // The filters are read again, not reused, so the supplier load gets the values current at
        // its own call.
        val ledger2: LedgerCommonViewModel = cashbookModel
        val fromDate2 = ledgerModel.getFromDate()
        val toDate2 = ledgerModel.getToDate()
        val entityId2 = ledgerModel.getEntityId()
        val contact2 = selectedContact.value as LedgerContact?
        createModel.getDateFilterName()
        ledger2.loadSupplierDetails(
            fromDate2,
            toDate2,
            entityId2,
            contact2?.id,
            createModel.getStartDateString(),
            createModel.getEndDateString(),
        )
    }
}
