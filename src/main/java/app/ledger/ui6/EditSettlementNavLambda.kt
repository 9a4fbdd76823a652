/*
 * Turns a tap on the edit-settlement screen into navigation to the settlement categories screen.
 * When invoked, it parses the amount and writes it and the selected category state into the
 * fragment's dashboard view model. It then picks the transaction data according to caseIndex,
 * bundles it with the response's linked transactions under one key, and navigates with that
 * bundle. The view model fields are written before the transaction data is read. Nothing navigates
 * when the amount fails to parse or the transaction data is null.
 */
package app.ledger.ui6

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import app.ledger.ui.NavAction
import app.ledger.ui.SelectedItemsState
import app.ledger.ui.buildTransactionScreenData
import app.ledger.ui.navigateWithBundle

/**
 * Captured values are held as public vals. caseIndex 0 takes the transaction data from the view
 * model's A value, and every other index takes it from its e() call.
 */
class EditSettlementNavLambda(
    val fragment: EditSettlementDetailsFragment,
    val amountState: MutableState<String>,
    val categoryState: SelectedItemsState,
    val response: LedgerDetailsResponse?,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        navigate()
    }

    /**
     * Both branches run the same steps in the same order and differ only in where the transaction
     * data comes from.
     */
    fun navigate() {
        when (caseIndex) {
            0 -> {
                // The amount is read as a Double and truncated ("12.5" gives 12); empty or
                // non-numeric input stores nothing and does not navigate.
                fragment.getDashboardViewModel().f = amountState.value.toDoubleOrNull()?.toInt() ?: return
                fragment.getDashboardViewModel().g = categoryState
                // When A holds no value, f and g have already been written but no navigation
                // happens.
                val transactionData = fragment.getDashboardViewModel().A.value
                if (transactionData != null) {
                    val bundle = Bundle()
                    // When response is null, the linked transactions are passed to
                    // buildTransactionScreenData as null.
                    bundle.putSerializable(
                        "TAG_TRANSACTION_SCREEN_DATA",
                        buildTransactionScreenData(
                            transactionData,
                            response?.linkedTransactionsDto
                        )
                    )
                    navigateWithBundle(
                        fragment,
                        NavAction(R.id.action_editSettlementDetailsFragment_to_settlementCategoriesFragment),
                        bundle
                    )
                }
            }

            else -> {
                // The parse works as in case 0: a failed parse returns before f is assigned, so f
                // and g keep their old values.
                fragment.getDashboardViewModel().f = amountState.value.toDoubleOrNull()?.toInt() ?: return
                fragment.getDashboardViewModel().g = categoryState
                // Here the data comes from e() rather than A.value.
                val transactionData = fragment.getDashboardViewModel().e()
                if (transactionData != null) {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "TAG_TRANSACTION_SCREEN_DATA",
                        buildTransactionScreenData(
                            transactionData,
                            response?.linkedTransactionsDto
                        )
                    )
                    navigateWithBundle(
                        fragment,
                        NavAction(R.id.action_editSettlementDetailsFragment_to_settlementCategoriesFragment),
                        bundle
                    )
                }
            }
        }
    }
}
