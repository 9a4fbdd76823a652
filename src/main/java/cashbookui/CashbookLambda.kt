package cashbookui

import com.brisaza.cashbook.viewmodel.CashbookViewmodel

/**
 * The action under the cash book's add description (CashbookFieldLambda's kinds past 1), with only the view model:
 * kind 1 starts a fresh entry form (the view model's clearSelection), the one step of adding that the view model takes alone.
 */
class CashbookLambda(val viewModel: CashbookViewmodel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.clearSelection()
}
