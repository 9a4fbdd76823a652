package com.brisaza.trucker.dashboard.dailyrates

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.analytics.AnalyticsLogger
import app.dashboard2.FetchCityRatesSuspend
import app.cache.LocalizedText
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import app.home.HomeGatewayHolder
import app.livedata.SingleLiveEvent
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.model.CityListWithRatesResponse
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesHomeResponse
import format.WeightSettings
import kotlinx.coroutines.flow.MutableStateFlow

class DailyRatesViewModel(
    val languagePreferences: LocalizedText,
    val repository: HomeGatewayHolder,
    val tracker: PreferenceRepository,
    val navigator: AnalyticsLogger,
    private val preferenceManager: AuthPreferenceStore,
) : BaseViewModel() {


    /**
     * A StateFlow always holds a value, so it starts from a default Loading().
     */
    val loadingState = MutableStateFlow(Loading())
    val loading = loadingState

    /**
     * Typed Any because the fragment posts results from two different repository calls here.
     */
    val ratesEvents = SingleLiveEvent<Any>()
    /** The home card's rate table (short city names), filled from [trips]. */
    val rates = mutableStateListOf<DailyRatesHomeResponse>()

    /** The rate screen's rows: the grouped daily rates and the rate table, as the last answer gave them. */
    val pickUpFilter = mutableStateListOf<Any>()

    val dropOffEvents = SingleLiveEvent<Any>()
    val dropOff = dropOffEvents
    val trips = dropOffEvents

    val weightFilter = mutableStateListOf<Int>()

    /**
     * neverEqualPolicy makes assigning the same vehicle type again still count as a change, so
     * readers recompose.
     */
    val selectedVehicleType = mutableStateOf<CityListWithRatesResponse?>(null, neverEqualPolicy())

    val errorEvents = SingleLiveEvent<Any>()
    val errors = errorEvents

    /** The weight unit the rate tables show. */
    val weightSettings = WeightSettings

    /** The home card's rates, into [trips]. */
    suspend fun fetchCityRates() = FetchCityRatesSuspend(this)()

}
