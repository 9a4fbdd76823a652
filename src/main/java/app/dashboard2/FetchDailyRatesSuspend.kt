/*
 * Requests daily rates for the given cities and rate types. It marks the view model as loading
 * before the request, then stores the result in ratesEvents before clearing the loading state.
 */
package app.dashboard2

import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesRequest
import app.home.FetchDailyRates

class FetchDailyRatesSuspend(
    val viewModel: DailyRatesViewModel,
    val cities: List<String>,
    val rateTypes: List<String>,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = Loading(isLoading = true)
        // The extension below fills cities from tripSheetList and rateTypes from otherAttachments.
        val request = DailyRatesRequest(cities, rateTypes)
        val repository = viewModel.repository
        viewModel.ratesEvents.value =
            repository.devicesStore.fetchResponseData { FetchDailyRates(repository, request) }
        // Loading ends only after ratesEvents holds the new result.
        viewModel.loadingState.value = Loading(null, false, 1, null)
    }
}

/** The daily rates for the chosen pickup and drop-off cities (ledger ui4's SettlementSyncEffect, after a city choice). */
@Suppress("UNCHECKED_CAST")
suspend fun DailyRatesViewModel.fetchDailyRatesSuspend(tripSheetList: List<Any?>, otherAttachments: List<Any?>) =
    FetchDailyRatesSuspend(this, tripSheetList as List<String>, otherAttachments as List<String>)()
