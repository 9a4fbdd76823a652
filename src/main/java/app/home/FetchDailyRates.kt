/*
 * Passes the daily rates request untouched to the gateway's fetchDailyRate and returns its result.
 */
package app.home

import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesRequest

suspend fun FetchDailyRates(provider: HomeGatewayHolder, dailyRatesRequest: DailyRatesRequest) =
 provider.getHomeGateway().fetchDailyRate(dailyRatesRequest)
