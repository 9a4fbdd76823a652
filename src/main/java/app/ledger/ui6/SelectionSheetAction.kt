package app.ledger.ui6

import com.google.gson.Gson
import com.brisaza.ledger.settlement.view.PayableReceivableSelectionSheet
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementType
import kotlin.jvm.internal.Lambda

class SelectionSheetAction(
    val sheet: PayableReceivableSelectionSheet,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds 0 to 2 run dispatch; other kinds prefer the serialized argument over the contactModel
     * JSON, and a null contactModel makes Gson return null.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                dispatch()
                Unit
            }
            1 -> {
                dispatch()
                Unit
            }
            2 -> {
                dispatch()
                Unit
            }
            // Request from the arguments, else parsed from the JSON navigation argument
            else -> sheet.arguments?.getSerializable("SETTLE_ENTRY_REQUEST") as SettleEntryRequest?
                ?: Gson().fromJson(
                    sheet.settleViewModel.contactModel,
                    SettleEntryRequest::class.java
                )
        }

    /**
     * Any kind other than 0 or 1 selects RECEIVABLE.
     */
    fun dispatch() {
        when (kind) {
            0 -> sheet.dismissAllowingStateLoss()
            1 -> sheet.onSettlementTypeSelected(SettlementType.PAYABLE)
            else -> sheet.onSettlementTypeSelected(SettlementType.RECEIVABLE)
        }
    }
}
