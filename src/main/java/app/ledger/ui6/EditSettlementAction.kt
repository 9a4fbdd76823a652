/*
 * Defers opening the settlement edit flow: invoking it hands the edit-sheet flag and a new
 * EditSettlementNavLambda to b_2.Z1. That lambda carries the fragment, the transaction type, the
 * state list, the response and the case index.
 */
package app.ledger.ui6

import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import androidx.compose.runtime.MutableState
import app.snapshots.StateList

internal class EditSettlementAction(
    private val editSheetOpen: MutableState<Boolean>,
    private val sheetFragment: com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment,
    private val txnType: MutableState<String>,
    private val stateList: StateList,
    private val response: LedgerDetailsResponse,
    private val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        // A fresh lambda is built on every call.
        b_2.Z1(editSheetOpen, EditSettlementNavLambda(
            sheetFragment,
            txnType,
            stateList,
            response,
            caseIndex,
        ))
    }
}
