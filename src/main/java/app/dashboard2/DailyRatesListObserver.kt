/*
 * Handles a daily-rates list result. Success replaces the contents of the view model's
 * pickUpFilter, and an error notifies the fragment and shows the error.
 */
package app.dashboard2

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesFragment
import kotlin.jvm.functions.Function1

class DailyRatesListObserver(
    val fragment: DailyRatesFragment,
) : Function1<Resource<*>, Unit> {
    override fun invoke(response: Resource<*>) {
        if (response is Resource.Success<*>) {
            // Clearing first means the filter holds only the new data, so an empty success leaves
            // it empty.
            fragment.viewModel.pickUpFilter.clear()
            fragment.viewModel.pickUpFilter.addAll(response.data as Collection<Nothing>)
        } else if (response is Resource.ResourceError) {
            fragment.errorNotifier()
            AppPreferences.showError(
                fragment.requireContext(),
                response
            )
        }
    }
}
