package com.brisaza.digitize.viewmodel

import app.analytics.AnalyticsLogger
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.brisaza.core.enums.PaymentWindow
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.SelectedLocationModel
import app.core.GatewayHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import gateway.GatewayProviderSix as GatewayProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.ledger.calls.LedgerService
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore as PreferenceManager
import app.digitize.PreferenceRepository
import app.di.gateway.TransactionRepository
import app.cache.LocalizedText
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.ledgercommon.model.AttachmentDto
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.base.Resource
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.digitize.task.DigitizeListSubmit
import app.digitize.task.DigitizeShipmentSubmit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Only itemRepository and locationHelper are kept as properties. The other dependencies are only
 * passed to ManageFleetViewModel.
 */
@HiltViewModel
class DigitizeViewModel @Inject constructor(
    preferenceManager: PreferenceManager,
    gatewayProvider: GatewayProvider,
    gatewayHolder: GatewayHolder,
    private val itemRepository: PreferenceRepository,
    private val locationHelper: TransactionRepository,
    ledgerService: LedgerService,
    analyticsLogger: AnalyticsLogger,
    translationHelper: LocalizedText
) : ManageFleetViewModel(
    gatewayProvider,
    preferenceManager,
    gatewayHolder,
    ledgerService,
    analyticsLogger,
    translationHelper
) {

    /**
     * These are Compose state, so composables that read them recompose when they change.
     */
    var selectedContact by mutableStateOf<LedgerContact?>(null)
    var dropLocation by mutableStateOf<SelectedLocationModel?>(null)
    var pickupLocation by mutableStateOf<SelectedLocationModel?>(null)
    // The saved locations as the location sheet asks for them
    @JvmName("dropLocationOf") fun getDropLocation() = dropLocation
    @JvmName("pickupLocationOf") fun getPickupLocation() = pickupLocation
    /**
     * -1 means no goods are chosen. GoodsSelectionSheet sets it to an index into vehicleTypeState.
     */
    var selectedIndex by mutableStateOf(-1)
    private val isLoading = MutableStateFlow(false)
    /**
     * Weight is kept as the raw typed text. GoodsSelectionSheet only writes non-blank text that
     * parses to a number above zero.
     */
    val weightText = mutableStateOf("")
    /**
     * Starts as PAID until changed.
     */
    private val paymentWindowType = MutableStateFlow(PaymentWindow.PAID.type)
    private val _goodsList = SingleLiveEvent<ArrayList<Any?>>()
    val goodsList: SingleLiveEvent<ArrayList<Any?>> = _goodsList
    private val _units = SingleLiveEvent<ArrayList<Any?>?>()
    val units: SingleLiveEvent<ArrayList<Any?>?> = _units
    private val _refresh = SingleLiveEvent<Boolean>()
    val refresh: SingleLiveEvent<Boolean> = _refresh
    private val _submitEvent = SingleLiveEvent<Any?>()
    val weightUnit = mutableStateOf<List<Any>>(emptyList())
    private val _owner = SingleLiveEvent<Any?>()
    val owner: SingleLiveEvent<Any?> = _owner
    /** The id of the shipment being edited (see currentShipmentId); any id but -1 puts the screen in edit mode. */
    var selectedRowIndex: Int
        get() = currentShipmentId
        set(value) {
            currentShipmentId = value
            editMode.value = value != -1
        }
    /**
     * GoodsSelectionSheet hides its list while this is empty.
     */
    val vehicleTypeState = mutableStateOf<List<Any>>(emptyList())
    private val _errors = SingleLiveEvent<String?>()
    val errors: SingleLiveEvent<String?> = _errors
    val dispatchChannel = mutableStateListOf<String>()
    // The digitize jobs reach the repository, post the created shipment and read the chosen goods
    // and the typed weight under these names.
    val transactionRepository get() = locationHelper
    val createShipmentResult = androidx.lifecycle.y0_2()
    val editShipmentResult = androidx.lifecycle.y0_2()
    val deleteShipmentResult = androidx.lifecycle.y0_2()
    /** The load sequence's results: the cities of the preference source and the goods types. */
    val preferencesResult = androidx.lifecycle.y0_2()
    val goodTypesResult = androidx.lifecycle.y0_2()
    val preferenceSource get() = itemRepository
    /** The options the dropdown sheet lists: the loaded goods types. */
    val dropdownOptions get() = vehicleTypeState
    /** The shipment being edited or deleted; -1 while a new one is being digitized. */
    var currentShipmentId = -1
    val amountText get() = weightText

    /** The id of the goods chosen in GoodsSelectionSheet, or -1 when none is. */
    fun selectedOptionId(): Int = (vehicleTypeState.value.getOrNull(selectedIndex) as? DropdownModel)?.id ?: -1

    // DigitizeFragment's observers: a shipment that was saved, the message of one that failed, the
    // BOOK-055 answer that asks for a sync update, and whether a trip is being edited.
    val errorMessage: SingleLiveEvent<String?> get() = errors
    val syncPending = MutableLiveData(false)
    val editMode = MutableLiveData(false)
    val tripSaved = MediatorLiveData<Any?>().apply {
        val onResult = Observer<Any?> { result ->
            when (result) {
                is Resource.Success<*> -> value = result.data
                is Resource.ResourceError.GenericError<*> ->
                    if (result.error?.code == "BOOK-055") syncPending.value = true
                    else errors.value = result.error?.message ?: result.throwable.localizedMessage
                is Resource.ResourceError<*> -> errors.value = result.throwable.localizedMessage
            }
        }
        addSource(createShipmentResult, onResult)
        addSource(editShipmentResult, onResult)
    }
    /** The cities a pickup or a dropoff is chosen from, and the documents of the trip being edited. */
    val cities = mutableStateOf<List<DropdownModel>>(emptyList())
    val attachmentUrls = mutableStateListOf<AttachmentDto>()

    /** The goods types and the cities of the user's country. */
    fun loadInitialData() {
        viewModelScope.launch {
            org.jsoup.parser.b_2.D(null, true, 1, null, loadingState)
            val goods = transactionRepository.ledger.execute { transactionRepository.gateway.fetchGoodTypes() }
            if (goods is Resource.Success) vehicleTypeState.value = goods.data
            val countryId = prefsManager.userModelPreference.first()?.countryId ?: 1
            val found = itemRepository.coreHelper?.execute { itemRepository.cityGateway.value.fetchCities(countryId) }
            if (found is Resource.Success) cities.value = found.data
            org.jsoup.parser.b_2.D(null, false, 1, null, loadingState)
        }
    }

    /** A city handed on by CitySectionEvents fills the pickup first, then the dropoff. */
    fun onCitySelected(city: Any?) {
        val chosen = city as? DropdownModel ?: return
        val location = SelectedLocationModel(chosen.id, chosen.name, "", java.util.Calendar.getInstance())
        if (pickupLocation == null) pickupLocation = location else if (dropLocation == null) dropLocation = location
    }

    /**
     * Sends the trip: a new one through DigitizeShipmentSubmit, an edited one (or a sync update
     * after BOOK-055) through DigitizeListSubmit. Notes, customer, vehicle and the three documents
     * come from the screen's ledger state; nothing is sent until both locations are chosen.
     */
    fun submit(isSyncUpdate: Boolean, ledger: LedgerCommonViewModel = this) {
        val pickup = pickupLocation
        val drop = dropLocation
        if (pickup == null || drop == null) {
            errors.value = "Please add pickup and dropoff"
            return
        }
        val notes = ledger.descriptionState.value
        val customerId = ledger.customerState.value.id
        val vehicleId = ledger.selectedVehicleValueState.value?.vehicleId
        val files = (1..3).map { id -> ledger.documentCards.firstOrNull { it.id == id }?.document?.value as java.io.File? }
        val block = if (editMode.value == true || isSyncUpdate) {
            // The request's last list names documents to delete: this screen deletes none.
            DigitizeListSubmit(this, pickup, drop, selectedContact, notes, customerId, vehicleId, ArrayList(), files[0], files[1], files[2])
        } else {
            DigitizeShipmentSubmit(this, pickup, drop, selectedContact, notes, customerId, vehicleId, files[0], files[1], files[2])
        }
        viewModelScope.launch(block = block)
    }
}
