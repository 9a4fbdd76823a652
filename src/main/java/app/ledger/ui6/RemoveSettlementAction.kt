/*
 * Runs one of two removal-sheet actions chosen by case index: case 0 dismisses the sheet, and
 * every other index launches LoadSummaryAction in the view model's scope with a transaction
 * identifier.
 */
package app.ledger.ui6

import androidx.lifecycle.viewModelScope
import app.ledger4.LoadSummaryAction
import kotlinx.coroutines.launch

internal class RemoveSettlementAction(
    private val sheet: com.brisaza.ledger.settlement.view.RemoveSettlementBottomSheet,
    private val caseIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> sheet.dismissAllowingStateLoss()
            else -> {
                // With no loaded response nothing happens, and this check applies even on the
                // account-profile path.
                val ledgerItem = sheet.viewModel.response ?: return
                val isTransaction = !sheet.viewModel.isAccountProfile
                if (isTransaction) {
                    val viewModel = sheet.viewModel
                    // A null identifier becomes an empty string, so the action is still launched.
                    val transactionIdentifier = ledgerItem.transactionIdentifier.orEmpty()
                    viewModel.viewModelScope.launch(
                        block = LoadSummaryAction(viewModel, transactionIdentifier),
                    )
                } else {
                    // Account profiles take the identifier from the current settlement details
                    // instead, and do nothing if those are not set.
                    val sd = sheet.viewModel.settlementDetails.value ?: return
                    val viewModel = sheet.viewModel
                    val transactionIdentifier = sd.transactionIdentifier.orEmpty()
                    viewModel.viewModelScope.launch(
                        block = LoadSummaryAction(viewModel, transactionIdentifier),
                    )
                }
            }
        }
    }
}
