package com.brisaza.trucker.dashboard.preference.viewmodel

import session.SessionManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import dagger.hilt.android.lifecycle.HiltViewModel
import app.digitize.PreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import app.preference.jobs.savePreference
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import app.cache.LocalizedText
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType

/**
 * ViewModel for managing user preferences
 */
@HiltViewModel
class PreferenceViewModel @Inject constructor(
    val preferenceManager: AuthPreferenceStore,
    val repository: PreferenceRepository,
    private val eventLogger: SessionManager,
    val translationHelper: LocalizedText,
) : BaseViewModel() {
    /**
     * Loading state for UI feedback
     */
    private val _loading = MutableStateFlow(Loading())
    /**
     * Exposed as read-only StateFlow so that only this class can change the loading state.
     */
    val loading: StateFlow<Loading> = _loading

    /** The loading flag the preference jobs set, and the toolbar follows through loadingFlow. */
    val loadingState = MutableLiveData(Loading())
    @JvmField val loadingFlow = loadingState.asFlow()

    /** The sheets translate option names through the same helper. */
    val translator get() = translationHelper

    // Results of the preference calls, one event per call: the user's saved preferences, the save,
    // the cities, the goods types and the vehicle types.
    @JvmField val errorEvents = SingleLiveEvent<Any?>()
    @JvmField val messageEvents = SingleLiveEvent<Any?>()
    @JvmField val navigationEvents = SingleLiveEvent<Any?>()
    @JvmField val successEvents = SingleLiveEvent<Any?>()
    @JvmField val dialogEvents = SingleLiveEvent<Any?>()

    /** Vehicle types the sheet offers, after the user config's filter. */
    val vehicleTypeOptions = mutableStateOf<List<*>>(emptyList<DropdownModel>())

    /** Auto-accept booking and auto-bid per tonne. */
    val isEditing = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val isEnabled = mutableStateOf(false)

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
    @get:JvmName("preferredLanesState")
    val preferredLanes = mutableStateOf<List<PreferredLane>>(emptyList())

    /**
     * Preferred cargo types for trucker preferences
     */
    @get:JvmName("preferredCargoTypesState")
    val preferredCargoTypes = mutableStateOf<List<PreferredCargoType>>(emptyList())

    /**
     * Preferred drivers for trucker preferences
     */
    @get:JvmName("preferredDriverIdsState")
    val preferredDriverIds = mutableStateOf<List<PreferredDriver>>(emptyList())

    /**
     * Preferred carriers for trucker preferences
     */
    @get:JvmName("preferredCarriersState")
    val preferredCarriers = mutableStateOf<List<PreferredCarrier>>(emptyList())

    /**
     * Pending destructive action awaiting confirmation
     */
    val pendingAction = mutableStateOf<PreferenceAction?>(null)

    fun getPreferredLanes() = preferredLanes.value
    fun getPreferredCargoTypes() = preferredCargoTypes.value
    fun getPreferredDriverIds() = preferredDriverIds.value
    fun getPreferredCarriers() = preferredCarriers.value

    // The chosen values under the names the summary cards read: pick-up and drop-off cities, goods
    // and vehicle types, shipment type, number of vehicles and capacity.
    fun routeItems() = preferredLanes.value
    fun secondaryRouteItems() = preferredCargoTypes.value
    fun shipmentItems() = preferredDriverIds.value
    fun vehicleItems() = preferredCarriers.value
    val shipmentText get() = searchQuery
    val vehicleText get() = selectedLanguage
    val secondaryVehicleText get() = selectedRegion

    // The same values under the names the selection sheet reads.
    fun selectedPickUpCities() = routeItems()
    fun selectedDropOffCities() = secondaryRouteItems()
    fun selectedGoodsTypes() = shipmentItems()
    fun selectedVehicleTypes() = vehicleItems()
    val selectedShipmentType get() = shipmentText
    val selectedNumberOfVehicles get() = vehicleText

    // The same values under the names the preference cards read (PreferenceFormContent), each list's view
    // more/less flag, and the translator that shows the names.
    val pickupCities get() = routeItems()
    val dropOffCities get() = secondaryRouteItems()
    val goodsTypes get() = shipmentItems()
    val vehicleTypes get() = vehicleItems()
    val pricePerKm get() = selectedTabIndex
    val shipmentType get() = shipmentText
    val isPickupCitiesExpanded = mutableStateOf(false)
    val isDropOffCitiesExpanded = mutableStateOf(false)
    val isGoodsTypesExpanded = mutableStateOf(false)
    val isVehicleTypesExpanded = mutableStateOf(false)
    val nameFormatter get() = translationHelper

    /**
     * Keeps what the sheet chose for its type ("any", id -1, is dropped), as the sheet's save
     * handler does, and saves the preferences for the signed-in user.
     */
    fun savePreferences(type: PreferencesBottomSheetType?, items: List<DropdownModel>, amount: String, selected: String?) {
        val chosen = items.filter { it.id != -1 }
        when (type) {
            PreferencesBottomSheetType.PICKUP -> preferredLanes.value = chosen
            PreferencesBottomSheetType.DROP_OFF -> preferredCargoTypes.value = chosen
            PreferencesBottomSheetType.GOODS -> preferredDriverIds.value = chosen
            PreferencesBottomSheetType.VEHICLE_TYPE -> preferredCarriers.value = chosen
            PreferencesBottomSheetType.PRICE_PER_KM -> selectedTabIndex.value = amount.toInt()
            PreferencesBottomSheetType.SHIPMENT_TYPE -> searchQuery.value = selected ?: ""
            PreferencesBottomSheetType.VEHICLE_NUMBER -> selectedLanguage.value = selected ?: ""
            PreferencesBottomSheetType.CAPACITY -> selectedRegion.value = selected ?: ""
            null -> return
        }
        viewModelScope.launch { savePreference(this@PreferenceViewModel, preferenceManager.userFlow().first()) }
    }

    init {
        viewModelScope.launch {
            // Collects for the ViewModel's whole lifetime. If there is no repository, nothing is
            // collected and every list stays empty. isLoading is cleared on every emission,
            // including a null one.
            repository?.allPreferences?.collect { responseData ->
                isLoading.value = false
                isRefreshing.value = false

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

    private fun trackEvent(eventName: String) {
        // Only the event name is logged; no parameters are attached.
        eventLogger.logEvent(eventName, null)
    }

    companion object {
        /** The screen's way in to trackEvent. */
        @JvmStatic
        fun trackEvent(viewModel: PreferenceViewModel, eventName: String) = viewModel.trackEvent(eventName)
    }
}
