/*
 * Handles dashboard load results for a PayableReceivableFragment. On success, the response goes
 * into the cashbook view model's selectedVehicleState. On error, the loading indicator is hidden
 * and the error is shown. Any other Resource state is ignored.
 */
package app.ui.cashbook

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.ledger.payable_receivable.PayableReceivableFragment
import com.brisaza.ledgercommon.model.LedgerDashBoardResponse

class DashboardObserver(
    private val fragment: PayableReceivableFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> {
                // The cast is nullable, so null data clears the state. Data of any other type
                // throws ClassCastException.
                val response = resource.data as LedgerDashBoardResponse?
                fragment.cashbookViewModel.selectedVehicleState.value = response
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                val context = fragment.requireContext()
                AppPreferences.showError(context, resource)
            }
        }
    }
}
