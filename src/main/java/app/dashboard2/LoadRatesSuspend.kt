/*
 * Fetches the daily-rate city list through the tracker's helper and publishes the result in the
 * view model's errorEvents.
 */
package app.dashboard2

import app.digitize.FetchDailyRateCitiesCoroutine
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import com.brisaza.network.model.BaseResponse
import com.brisaza.ledgercommon.model.CityListWithRatesResponse

class LoadRatesSuspend(
    val viewModel: DailyRatesViewModel,
) {
    suspend operator fun invoke() {
        val tracker = viewModel.tracker
        // coreHelper must be non-null here, because the !! throws otherwise.
        viewModel.errorEvents.value = tracker.coreHelper!!.fetchResponseData {
            FetchDailyRateCitiesCoroutine(
                tracker
            )() as BaseResponse<CityListWithRatesResponse>
        }
    }
}
