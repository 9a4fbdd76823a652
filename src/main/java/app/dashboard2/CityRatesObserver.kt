/*
 * Handles a city-rates result for the daily rates screen. Success stores the response on the view
 * model, and an error notifies the fragment and shows the error.
 */
package app.dashboard2

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.CityListWithRatesResponse
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesFragment
import kotlin.jvm.functions.Function1

class CityRatesObserver(
    val fragment: DailyRatesFragment,
) : Function1<Resource<*>, Unit> {
    override fun invoke(response: Resource<*>) {
        if (response is Resource.Success<*>) {
            fragment.viewModel.selectedVehicleType.value =
                (response.data as CityListWithRatesResponse)
        } else if (response is Resource.ResourceError) {
            fragment.errorNotifier()
            // requireContext throws if the fragment is not attached at this point.
            AppPreferences.showError(
                fragment.requireContext(),
                response
            )
        }
    }
}
