/*
 * Click action that opens settlement editing: it marks the dashboard view model as editing, stores
 * the chosen settlement details, then navigates to the edit-settlement screen with an empty
 * Bundle.
 */
package app.ledger.ui4

import android.os.Bundle
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.SettlementDetails
import kotlin.jvm.internal.Lambda

internal class SettlementEditClickAction(
    private val viewModel: LedgerDashboardViewModel,
    private val settlementDetails: SettlementDetails,
    private val navigator: (u4.a_2, Bundle) -> Unit,
    private val caseIndex: Int
) : Lambda<Unit>(0), () -> Unit {
    private fun openSettlementEdit() {
        // Both values are set before navigating, so they are already in place when the edit screen
        // opens.
        viewModel.isEditingSettlement.value = true
        viewModel.selectedSettlementDetails.value = settlementDetails
        navigator.invoke(u4.a_2(R.id.action_ledgerExpenseAndRevenueDetailsFragment_to_editSettlementDetailsFragment), Bundle())
    }

    override fun invoke() {
        openSettlementEdit()
    }
}
