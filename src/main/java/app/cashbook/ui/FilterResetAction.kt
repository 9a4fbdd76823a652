/*
 * Reruns the cash-book filter work on the view model's scope. Mode 0 keeps the current filter,
 * while any other mode first sets the filter state to NONE so the rerun starts from there.
 */
package app.cashbook.ui

import app.cashbook.task.CashbookFilterCoroutine
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import kotlinx.coroutines.launch

class FilterResetAction(
    private val mode: Int,
    private val viewModel: CashbookViewmodel,
) : () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            viewModel.scope.launch { CashbookFilterCoroutine(viewModel) }
        } else {
            viewModel.filterState.value = SelectFilterEnum.NONE
            viewModel.scope.launch { CashbookFilterCoroutine(viewModel) }
        }
    }
}
