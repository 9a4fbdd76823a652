package com.brisaza.fleet.viewmodel

import app.ledger.calls.LedgerService as AccountRepository
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisaza.base.NAE
import com.brisaza.common.model.Driver
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.DriverDashboardData
import com.brisaza.ledgercommon.model.VehicleDashboardData
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.base.Resource
import app.ledger.calls.FetchVehicleData
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import com.brisaza.base.Loading
import com.brisaza.fleet.gateway.FleetGateway
import app.fleet.addsheet.collectFleetFlowCoroutine
import app.core.GatewayHolder as LedgerRepository
import app.flow2.AuthPreferenceStore as PreferenceManager
import app.analytics.AnalyticsLogger as ResourceProvider
import gateway.GatewayProviderSix as FleetRepository
import app.cache.LocalizedText as TranslationHelper

open class ManageFleetViewModel(
    private val repository: FleetRepository,
    val prefsManager: PreferenceManager,
    ledgerRepository: LedgerRepository,
    val accountRepository: AccountRepository,
    resourceProvider: ResourceProvider,
    val translationHelper: TranslationHelper
) : LedgerCommonViewModel(resourceProvider, translationHelper, ledgerRepository, accountRepository, prefsManager) {

    val mutableDriverSelected = MutableLiveData<Driver?>()
    val driverSelected: LiveData<Driver?> = mutableDriverSelected

    val mutableVehicleSelected = MutableLiveData<Vehicle?>()
    val vehicleSelected: LiveData<Vehicle?> = mutableVehicleSelected


    val selectedDriver2 = mutableStateOf<Driver?>(null)

    val dashboardData = mutableStateOf<DriverDashboardData?>(null)
    val selectedVehicle = mutableStateOf<Vehicle?>(null)
    val drivers = MutableLiveData<List<Driver>>(emptyList())
    val vehicles = MutableLiveData<List<Vehicle>>(emptyList())
    // A failed fleet load (fetchFleet), as the reassignment sheet observes it.
    val error = SingleLiveEvent<Resource<*>>()
    // The selected vehicle's trips and expense, as the entries screen's header shows them.
    val vehicleDashboard = mutableStateOf<VehicleDashboardData?>(null)
    val selectedDriverId = mutableStateOf(-1)
    val selectedVehicleId = mutableStateOf(-1)

    val driverSearchQuery = ObservableField<String>()
    val vehicleSearchQuery = ObservableField<String>()

    val mutableDriverList = SingleLiveEvent<List<Driver>?>()
    val driverList: LiveData<List<Driver>?> = mutableDriverList

    // The vehicles the fleet search found (searchVehicleCoroutine)
    val mutableVehicleList = SingleLiveEvent<List<Vehicle>?>()

    // The user's fleet as the load posts it (a Resource of FleetResponse).
    val mutableMessage = MutableLiveData<Any?>()
    val message: LiveData<Any?> = mutableMessage

    // The fleet jobs reach the repository and show loading under these names.
    val fleetRepository get() = repository
    val events = resourceProvider
    val analyticsLogger get() = events
    val loading get() = loadingEvents
    // The user's market, which fixes the currency of the amounts shown.
    val currencyProvider = currency.Region()

    // A driver's ledger entries and a vehicle's ledger contacts as their listing screens load them,
    // and the city names of the trips shown there
    var contactsList: List<AccountEntryDtoList> = emptyList()
    val detailsState = mutableStateOf<List<LedgerContact>>(emptyList())
    val cityNames = CityNames(translationHelper)

    val mutableNavigation = MutableLiveData<Any?>()
    val navigation: LiveData<Any?> = mutableNavigation


    /**
     * A null driver does nothing. The phone and id lookups are separate coroutines, so either
     * result may arrive first.
     */
    fun loadDriver(driver: Driver?) {
        driver?.let {
            // Set synchronously, before either request starts.
            accountTypeState.value = it.id
        }
        driver?.phoneNumber?.let {
            viewModelScope.launch {
                selectedDriver2.value = repository.getDriverByPhoneNumber(it)
            }
        }

        driver?.id?.let {
            viewModelScope.launch {
                dashboardData.value = repository.getDriverDashboard(it)
            }
        }
    }

    /**
     * Loads the signed-in user's fleet into message, again whenever the stored user changes;
     * dashboardData is left unchanged.
     */
    fun refreshDashboard() {
        viewModelScope.launch {
            collectFleetFlowCoroutine()
        }
    }

    /** Loads the signed-in user's drivers and vehicles into drivers and vehicles; a failure goes to error. */
    fun fetchFleet() {
        viewModelScope.launch {
            val user = prefsManager.userFlow().first() ?: return@launch
            loading.value = Loading(isLoading = true)
            when (val result = fleetRepository.secondaryGateway.fetchResponseData { (fleetRepository.gatewayLazy.value as FleetGateway).fetchUserFleet(user.id) }) {
                is Resource.Success -> {
                    drivers.value = result.data.driverList
                    vehicles.value = result.data.vehicleList
                }
                else -> error.value = result
            }
            loading.value = Loading(isLoading = false)
        }
    }

    fun selectVehicle(vehicle: Vehicle?) {
        vehicle?.let {
            accountTypeState.value = vehicle.vehicleId

            viewModelScope.launch {
                // vehicleSelected is only published after the fetch returns, so its observers fire
                // after this launch completes, not when selectVehicle is called.
                mutableVehicleSelected.value = repository.getVehicle(vehicle.vehicleId)
            }
            viewModelScope.launch {
                vehicleDashboard.value = (accountRepository.dispatcher.fetchResponseData {
                    accountRepository.FetchVehicleData(vehicle.vehicleId)
                } as? Resource.Success)?.data
            }
            // Starts right away and does not wait for the vehicle fetch above.
            loadLedgerDetails(vehicleId = vehicle.vehicleId)
        }
    }

    /**
     * Null until a loadDriver dashboard fetch has completed.
     */
    fun currentDashboardData() = dashboardData.value

    /**
     * @return Boolean returns true to indicate search is close
     */
    fun searchDrivers(truck: Boolean): Boolean {
        // Returns true only for a null or blank query, which also reloads the full list. A
        // non-blank query returns false, and its results arrive later through driverList.
        var isSearchClosed = false
        if (!driverSearchQuery.get().isNullOrBlank()) {
            driverSearchQuery.get().NAE { query ->
                isSearchClosed = false
                viewModelScope.launch {
                    mutableDriverList.value = repository.searchDrivers(query, truck)
                }
            }
        } else {
            isSearchClosed = true
            refreshDashboard()
        }
        return isSearchClosed
    }


    fun searchVehicles(truck: Boolean) {
        // A null or blank query resets to the full driver list rather than searching.
        if (vehicleSearchQuery.get().isNullOrBlank()) {
            refreshDashboard()
        } else {
            vehicleSearchQuery.get()?.NAE { query ->
                viewModelScope.launch {
                    mutableVehicleList.value = repository.searchVehicles(query, truck)?.let { listOf(it) }
                }
            }
        }
    }


}
