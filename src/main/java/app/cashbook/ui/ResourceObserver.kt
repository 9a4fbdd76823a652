/*
 * Routes resource updates for the cash-book fragment. A success stores its data as the editing
 * entry on the view model, and an error is shown through the fragment's error notifier. Anything
 * else, null included, is ignored.
 */
package app.cashbook.ui

import com.brisaza.base.Resource
import com.brisaza.cashbook.model.IncomeExpenseResponse
import com.brisaza.cashbook.view.main.CashBookFragment

class ResourceObserver(
    private val fragment: CashBookFragment,
) : (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        when (resource) {
            is Resource.Success<*> -> {
                fragment.viewModel().editingEntryState.value = resource.data as IncomeExpenseResponse?
            }

            is Resource.ResourceError<*> -> fragment.getErrorNotifier().showError(
                fragment.requireContext(),
                resource,
            )

            else -> Unit
        }
    }
}
