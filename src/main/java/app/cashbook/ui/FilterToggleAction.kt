/*
 * Toggles the cash-book filter from a summary tap. Mode 0 works on revenue and any non-zero mode
 * on expense, flipping between that filter and NONE, then reloading the cash book and logging a
 * view-filter event.
 */
package app.cashbook.ui

import android.os.Bundle
import com.brisaza.cashbook.model.IncomeExpenseResponse
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.enums.SelectFilterEnum

class FilterToggleAction(
    private val mode: Int,
    private val response: IncomeExpenseResponse?,
    private val viewModel: CashbookViewmodel,
) : () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            // With a null response or a zero income total, the tap does nothing and logs no event.
            if (response != null && response.income > 0) {
                // Example: a current filter of REVENUE gives NONE, while NONE or EXPENSE gives
                // REVENUE.
                val selected =
                    if (viewModel.currentFilter() == SelectFilterEnum.REVENUE) {
                        SelectFilterEnum.NONE
                    } else {
                        SelectFilterEnum.REVENUE
                    }
                viewModel.filterState.value = selected
                viewModel.loadCashbook()
                viewModel.events.logEvent("Cash_In_View_Filter",
                    null as Bundle?,
                )
            }
        } else if (response != null && response.expense > 0) {
            val selected =
                if (viewModel.currentFilter() == SelectFilterEnum.EXPENSE) {
                    SelectFilterEnum.NONE
                } else {
                    SelectFilterEnum.EXPENSE
                }
            viewModel.filterState.value = selected
            viewModel.loadCashbook()
            viewModel.events.logEvent("Cash_Out_View_Filter",
                null as Bundle?,
            )
        }
    }
}
