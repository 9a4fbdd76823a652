package com.brisaza.trucker.dashboard.dailyrates

import app.home.FetchDailyRateForHome
import app.home.FetchDailyRates
import app.home.HomeGatewayHolder
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesRequest

// The daily rates screen's two calls, as results for its observers (failures mapped to errors).
suspend fun HomeGatewayHolder.getDailyRates(request: DailyRatesRequest) = devicesStore.fetchResponseData { FetchDailyRates(this, request) }

suspend fun HomeGatewayHolder.getHomeDailyRates() = devicesStore.fetchResponseData { FetchDailyRateForHome(this) }
