package app.dashboard2

import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesRequest
import app.home.FetchDailyRates
import org.jsoup.parser.b_2

class FetchDailyRatesSuspend(
    val viewModel: DailyRatesViewModel,
    val cities: List<Any?>,
    val rateTypes: List<Any?>,
) {
    suspend operator fun invoke() {
        // Loading is set before the request is built, so it covers the whole fetch.
        viewModel.loadingState.value = Loading(isLoading = true)
        val request = DailyRatesRequest(cities, rateTypes)
        val repository = viewModel.repository
        viewModel.ratesEvents.value =
            repository.coreHelper.fetchResponseData(FetchDailyRates(repository, request, null))
        // This runs only after ratesEvents holds the response, and it receives loadingState.
        b_2.D(null, false, 1, null, viewModel.loadingState)
    }
}
