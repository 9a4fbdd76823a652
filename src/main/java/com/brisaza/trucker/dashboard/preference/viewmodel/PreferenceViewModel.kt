package com.brisaza.trucker.dashboard.preference.viewmodel

import app.analytics.AnalyticsLogger
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import dagger.hilt.android.lifecycle.HiltViewModel
import app.digitize.PreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import app.cache.LocalizedText

/**
 * ViewModel for managing user preferences
 */
@HiltViewModel
class PreferenceViewModel @Inject constructor(
    private val preferenceManager: AuthPreferenceStore,
    private val repository: PreferenceRepository?,
    private val eventLogger: AnalyticsLogger,
    private val translationHelper: LocalizedText,
) : BaseViewModel() {
    /**
     * Loading state for UI feedback
     */
    private val _loading = MutableStateFlow(Loading())
    /**
     * Exposed as read-only StateFlow so that only this class can change the loading state.
     */
    val loading: StateFlow<Loading> = _loading

    // One-shot UI events
    private val _successMessage = SingleLiveEvent<String>()
    val successMessage = _successMessage

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage = _errorMessage

    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack = _navigateBack

    private val _confirmDelete = SingleLiveEvent<Unit>()
    val confirmDelete = _confirmDelete

    private val _preferenceSaved = SingleLiveEvent<Unit>()
    val preferenceSaved = _preferenceSaved

    /**
     * List of all preferences
     */
    val preferences = mutableStateOf<List<PreferenceModel>>(arrayListOf())

    /**
     * Available languages
     */
    val availableLanguages = mutableStateOf<List<PreferenceLanguageModel>>(arrayListOf())

    /**
     * Available regions
     */
    val availableRegions = mutableStateOf<List<PreferenceRegionModel>>(arrayListOf())

    /**
     * Track if filter is active
     */
    val isFilterActive = mutableStateOf(false)

    /**
     * Is saving preference in progress
     */
    val isSaving = mutableStateOf(false)

    /**
     * Is the preference screen currently visible
     */
    val isVisible = mutableStateOf(false)

    /**
     * Is edit mode active
     */
    val isEditMode = mutableStateOf(false)

    /**
     * Search query for filtering preferences
     */
    val searchQuery = mutableStateOf("")

    /**
     * Selected language for preferences
     */
    val selectedLanguage = mutableStateOf("")

    /**
     * Selected region for preferences
     */
    val selectedRegion = mutableStateOf("")

    /**
     * Is refreshing data
     */
    val isRefreshing = mutableStateOf(false)

    /**
     * Is data loading in progress
     */
    private val isLoading = mutableStateOf(false)

    /**
     * Currently selected tab index
     */
    val selectedTabIndex = mutableStateOf(0)

    /**
     * Preferred lanes for trucker preferences
     */
    var preferredLanes: List<PreferredLane> by mutableStateOf(emptyList())
        /**
         * Update by assigning a whole new list. Compose state sees reassignment but not in-place
         * edits, and only this class may assign.
         */
        private set

    /**
     * Preferred cargo types for trucker preferences
     */
    var preferredCargoTypes: List<PreferredCargoType> by mutableStateOf(emptyList())
        private set

    /**
     * Preferred drivers for trucker preferences
     */
    var preferredDriverIds: List<PreferredDriver> by mutableStateOf(emptyList())
        private set

    /**
     * Preferred carriers for trucker preferences
     */
    var preferredCarriers: List<PreferredCarrier> by mutableStateOf(emptyList())
        private set

    /**
     * Pending destructive action awaiting confirmation
     */
    val pendingAction = mutableStateOf<PreferenceAction?>(null)

    init {
        viewModelScope.launch {
            // Collects for the ViewModel's whole lifetime. If there is no repository, nothing is
            // collected and every list stays empty. isLoading is cleared on every emission,
            // including a null one.
            repository?.allPreferences?.collect { responseData ->
                isLoading.value = false

                // A null emission leaves the previously shown lists in place instead of clearing
                // them.
                if (responseData != null) {
                    preferences.value = responseData.preferenceModelList
                    availableLanguages.value = responseData.languageList
                    availableRegions.value = responseData.regionList
                }
            }
        }
    }

    /**
     * Load preferences from API or cache
     */
    fun loadPreferences() {
        viewModelScope.launch {
            // Only starts the load. Results arrive through the allPreferences collector in init,
            // which clears isLoading.
            isLoading.value = true
            isRefreshing.value = true

            repository?.loadInitialData()
        }
    }

    // What the preference screen shows: the chosen pick-up and drop-off cities, vehicle types and goods
    // types (in the order savePreference sends them), and the vehicle and shipment texts.
    fun routeItems(): List<PreferredCargoType> = preferredCargoTypes

    fun secondaryRouteItems(): List<PreferredCarrier> = preferredCarriers

    fun vehicleItems(): List<PreferredDriver> = preferredDriverIds

    fun shipmentItems(): List<PreferredLane> = preferredLanes

    val vehicleText = mutableStateOf("")

    val secondaryVehicleText = mutableStateOf("")

    val shipmentText = selectedRegion

    private fun trackEvent(eventName: String) {
        // Only the event name is logged; no parameters are attached.
        eventLogger.logEvent(eventName, null)
    }
}
