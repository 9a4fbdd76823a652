/*
 * Fetches city rates through the repository's devicesStore and publishes the result on the view
 * model's dropOffEvents, overwriting the previous value on each call.
 */
package app.dashboard2

import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import app.home.FetchDailyRateForHome

class FetchCityRatesSuspend(
    val viewModel: DailyRatesViewModel,
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        viewModel.dropOffEvents.value = repository.devicesStore.fetchResponseData {
            FetchDailyRateForHome(
                repository
            )
        }
    }
}
