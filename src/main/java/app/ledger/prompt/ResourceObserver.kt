/*
 * Observer for the dashboard load result. A success stores its data as the common view model's
 * dashboardResponse, an error hides loading and shows the error through the fragment's context,
 * and any other Resource kind is ignored.
 */
package app.ledger.prompt

import com.brisaza.base.Resource
import com.brisaza.ledger.dashboard.view.LedgerDashboardFragment
import com.brisaza.ledgercommon.model.LedgerDashBoardResponse

import preferences.AppPreferences

class ResourceObserver(
    private val fragment: LedgerDashboardFragment,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> {
                // The data must be a non-null LedgerDashBoardResponse, since anything else makes
                // this cast throw.
                fragment.commonViewModel().dashboardResponse.value = resource
                    .data as LedgerDashBoardResponse
            }

            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(
                    fragment.requireContext(),
                    resource
                )
            }
        }
    }
}
