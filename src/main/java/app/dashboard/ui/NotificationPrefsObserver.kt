/*
 * Copies notification preferences from a successful result into the home view model and shows
 * errors from failed ones. Other states are ignored.
 */
package app.dashboard.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import com.brisaza.trucker.dashboard.notifications.model.NotificationPrefsResponse

class NotificationPrefsObserver(
    private val fragment: HomeFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as Resource<*>
        when (state) {
            is Resource.Success<*> -> {
                val viewModel = fragment.homeViewModel
                // data must be a NotificationPrefsResponse, so a null or other type throws here.
                val prefs = (state.data as NotificationPrefsResponse).preferences
                // BID is written into the isRefreshing state value, while the other three flags go
                // into plain view model properties.
                viewModel.isRefreshing.value = prefs.BID
                viewModel.isTermsAccepted = prefs.LEDGER
                viewModel.isTooltipShown = prefs.TRIP
                viewModel.isDialogVisible = prefs.PROMOTIONAL
            }

            is Resource.ResourceError -> {
                fragment.errorNotifier.showError(fragment.requireContext(), state)
            }

            else -> {}
        }
    }
}
