package com.brisaza.trucker.dashboard.dailyrates

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import app.home.HomeGatewayHolder
import app.livedata.SingleLiveEvent
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import kotlinx.coroutines.flow.MutableStateFlow

class DailyRatesViewModel(
    private val internationalizationHelper: LocalizedText,
    val repository: HomeGatewayHolder,
    val tracker: PreferenceRepository,
    private val navigator: AnalyticsLogger,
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
    val rates = ratesEvents

    val pickUpFilter = mutableStateListOf<String>()

    val dropOffEvents = SingleLiveEvent<Any>()
    val dropOff = dropOffEvents

    val weightFilter = mutableStateListOf<Int>()

    /**
     * neverEqualPolicy makes assigning the same vehicle type again still count as a change, so
     * readers recompose.
     */
    var selectedVehicleType by mutableStateOf<String?>(null, neverEqualPolicy())

    val errorEvents = SingleLiveEvent<Any>()
    val errors = errorEvents

}
