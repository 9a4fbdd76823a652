/*
 * Holds the state of the add and edit vehicle sheet. That state covers the vehicle types, which
 * are loaded at creation and narrowed by the user's VEHICLE_TYPES config, the sizes of a picked
 * type, and one-shot events for the sheet's steps. Pickers write selectedVehicleType and
 * selectedVariantName. updateVehicle reads them, falling back to the edited vehicle's own type and
 * size, and posts the repository result to makeEvent with loading raised around the call.
 */
package com.brisaza.fleet.viewmodel

import session.SessionManager as EventsLogger
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.fleet.model.response.VehicleType
import com.brisaza.fleet.model.response.VehicleVariantType
import com.brisaza.preferences.auth.UserConfigResponse
import app.ui.base.BaseViewModel
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.launch
import app.fleet.addsheet.VehicleTypeLoadJob
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import java.io.File
import app.flow2.AuthPreferenceStore as PreferenceManager
import gateway.GatewayProviderFive as VehicleRepository
import app.cache.LocalizedText as TranslationHelper

class AddVehicleBSViewModel(
    private val repository: VehicleRepository,
    val eventsLogger: EventsLogger,
    val translationHelper: TranslationHelper,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {
    val selectedVehicleType = mutableStateOf<VehicleType?>(null)

    val mutableVehicleTypeEvent = SingleLiveEvent<Any?>()
    val vehicleTypeEvent: LiveData<Any?> = mutableVehicleTypeEvent

    val mutableMakeEvent = SingleLiveEvent<Any?>()
    val makeEvent: LiveData<Any?> = mutableMakeEvent

    val mutableModelEvent = SingleLiveEvent<Any?>()
    val modelEvent: LiveData<Any?> = mutableModelEvent

    val mutableSubmitEvent = SingleLiveEvent<Any?>()
    val submitEvent: LiveData<Any?> = mutableSubmitEvent

    val mutableLoading = MutableLiveData(Loading())
    val loading: LiveData<Loading> = mutableLoading


    // The sizes of the picked type, as the size pickers read them
    val selectedVehicleIds get() = vehicleVariants
    var draftName: String? = null
    val vehicleTypes = mutableStateOf<List<VehicleType>>(emptyList())
    val vehicleMakes = mutableStateOf<List<String>>(emptyList())
    val vehicleVariants = mutableStateOf<List<VehicleVariantType>>(emptyList())

    // Names of the picked type and size for the add-vehicle event log
    var vehicleType: String? = null
    var vehicleSize: String? = null

    val fleetRepository: VehicleRepository get() = repository

    /**
     * Any result other than Success clears the sizes to an empty list instead of keeping the
     * previous type's sizes.
     */
    fun getVehicleVariants(vehicleTypeId: Int) {
        viewModelScope.launch {
            vehicleVariants.value = (repository.gatewayVehicleVariantTypes(vehicleTypeId) as? Resource.Success)?.data ?: emptyList()
        }
    }

    /**
     * Suspends until the repository answers, so code that runs after it in the same coroutine sees
     * the filtered types.
     */
    suspend fun getVehicleTypes() {
        vehicleTypes.value = filterVehicleTypes(repository.getVehicleTypes())
    }


    private val mutableDismissEvent = SingleLiveEvent<Any?>()
    val dismissEvent: LiveData<Any?> = mutableDismissEvent

    // The size picked on the vehicle detail screen, by its name
    var selectedVariantName: String? = null

    /** The types, then the sizes of the type named [vehicleTypeName] (the detail screen's vehicle). */
    fun fetchVehicleTypes(vehicleTypeName: String) {
        viewModelScope.launch {
            // Both steps run in one coroutine, so the job starts only after vehicleTypes holds the
            // fresh list.
            getVehicleTypes()
            VehicleTypeLoadJob(this@AddVehicleBSViewModel, vehicleTypeName)()
        }
    }

    /**
     * Saves the edited [vehicle]: the registration, the picked type and size (else the vehicle's
     * own) and the picked photo of [common]. The result goes to makeEvent.
     */
    fun updateVehicle(common: CommonViewModel, vehicle: Vehicle?, registration: String, fleetId: Int) {
        // Read before launching, so the request sends the values picked at call time even if the
        // pickers change while it runs.
        val typeId = selectedVehicleType.value?.id ?: vehicle?.vehicleTypeId
        val variantName = selectedVariantName ?: vehicle?.vehicleTypeVariantName
        // Matched by name against the sizes loaded so far; it is null if no sizes were loaded for
        // this type or if no name matches.
        val variantId = vehicleVariants.value.firstOrNull { it.name == variantName }?.id
        viewModelScope.launch {
            mutableLoading.value = Loading(isLoading = true)
            // A missing vehicle sends -1 as its id. The photo is cast to File, so null means no
            // photo was picked, and any other kind of value fails the cast.
            mutableMakeEvent.value = repository.gatewayUpdateVehicle(common.selectedItem.value as File?,
                vehicle?.vehicleId ?: -1, registration, typeId, variantId, fleetId)
            // Cleared after the result is posted, so makeEvent observers receive the result while
            // loading still shows.
            mutableLoading.value = Loading(isLoading = false)
        }
    }
    // A loaded size list as its observer hands it over, and the types as the picker's rows (their names)
    val vehicleVariant = mutableStateOf<Any?>(null)
    val vehicleTypeItems = mutableStateOf<List<String>>(emptyList())
    /**
     * Entries that are not VehicleType are dropped, so there can be fewer rows than entries in the
     * input.
     */
    fun buildVehicleTypeItems(types: List<*>): List<String> = types.mapNotNull { (it as? VehicleType)?.name }

    val userConfigs = mutableStateOf<List<UserConfigResponse>?>(null)

    init {
        viewModelScope.launch {
            vehicleTypes.value = filterVehicleTypes(repository.getVehicleTypes())
        }
    }

    private fun getAllVehicleTypes(): List<String> {
        // Only the first config named VEHICLE_TYPES counts. No configs, or none with that name,
        // gives an empty list, which filterVehicleTypes treats as no restriction.
        return userConfigs.value?.firstOrNull {
            it.name == "VEHICLE_TYPES"
        }?.values ?: emptyList()
    }


    fun selectVehicleType(position: Int) {
        viewModelScope.launch {
            // getOrNull turns an out-of-range position, such as -1, into a null type instead of an
            // exception.
            selectedVehicleType.value = vehicleTypes.value.getOrNull(position)
        }
    }

    fun filterVehicleTypes(vehicleList: List<VehicleType>): List<VehicleType> {
        val allowedVehicleTypeId = getAllVehicleTypes().map {
            // Each value must parse as an integer, and a non-numeric entry throws
            // NumberFormatException.
            it.toInt()
        }

        val vehicleTypes = vehicleList.filter {
            allowedVehicleTypeId.contains(it.id)
        }
        // Falls back to the whole list when nothing matches. With types 1, 2 and 3 and config [2,
        // 5], the result is [2]; with config [7] or no config, it is all three.
        return vehicleTypes.ifEmpty {
            vehicleList
        }
    }


}
