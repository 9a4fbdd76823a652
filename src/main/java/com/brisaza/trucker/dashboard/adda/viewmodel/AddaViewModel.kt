package com.brisaza.trucker.dashboard.adda.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.ledger.ui.g_2
import session.SessionManager
import app.ui.base.BaseViewModel
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.base.Loading
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.R as CoreR
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.preferences.auth.UserConfigResponse
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem
import com.brisaza.trucker.dashboard.adda.enums.FilterSheetTypes
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.model.response.GoodType
import com.brisaza.trucker.dashboard.adda.model.response.VehicleType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.cache.LocalizedText
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import config.RemoteConfigManager
import adda.AddaRepository
import adda.AddaVehicleRepository as ConfigRepository
import adda.AddaLoadRepository as UserRepository
import adda.ApplyFiltersAction
import adda.ObserveFiltersCoroutine
import adda.SubmitBidCoroutine
import adda.SearchLoadCoroutine
import adda.UpdateSelectedCoroutine
import androidx.compose.runtime.MutableState
import androidx.paging.PagingData
import kotlinx.coroutines.coroutineScope
import app.ledger2.CashBookRepository

class AddaViewModel(val repository: AddaRepository,
val dataSource: PreferenceRepository,
val userRepository: UserRepository,
val configRepository: ConfigRepository,
val translationHelper: LocalizedText, val preferenceManager: AuthPreferenceStore,
@JvmField val eventsLogger: SessionManager,
val remoteConfigManagerInterface: RemoteConfigManager,
val tooltipManager: CashBookRepository) : BaseViewModel() {

    @JvmField var shipment : ShipmentModel? = null
    var ready : Boolean = false
    @JvmField var label : String? = null
    val locationsLoaded = mutableStateOf(false)
    private val goodTypesLoaded = mutableStateOf(false)
    private val vehicleTypesLoaded = mutableStateOf(false)
    val filterType = mutableStateOf(LoadboardFilterType.BOTH)
    val searchText = mutableStateOf("")
    val dataState = MutableStateFlow<PagingData<ShipmentModel>>(PagingData.empty())
    val dataStateFlow: StateFlow<PagingData<ShipmentModel>> = dataState
    val loadingState = MutableStateFlow<Loading>(Loading())
    val loadingStateFlow: StateFlow<Loading> = loadingState
    val filterSheetType = mutableStateOf(FilterSheetTypes.PICKUP)
    private val pickupItems = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    private val locationItems = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    private val dropoffItems = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    private val goodTypeItems = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    private val vehicleTypeItems = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    private val selectedPickups = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    @JvmField val selectedPickupsFlow = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    private val selectedDropoffs = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    private val selectedGoodTypes = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    private val selectedVehicleTypes = mutableStateOf<ArrayList<SpinnerDataItem>>(arrayListOf())
    val pickupEvent = SingleLiveEvent<Any?>()
    val pickupEventFlow = pickupEvent
    val dropoffEvent = SingleLiveEvent<Any?>()
    val dropoffEventFlow = dropoffEvent
    val goodTypeEvent = SingleLiveEvent<Any?>()
    val goodTypeEventFlow = goodTypeEvent
    val filterEvent = SingleLiveEvent<Any?>()
    val filterEventFlow = filterEvent
    val pendingPickupId = mutableStateOf<Int?>(null)
    val navigationEvent = SingleLiveEvent<Any?>()
    val navigationEventFlow = navigationEvent
    @JvmField val refreshing = mutableStateOf(false)
    /** False for a guest, whose load board keeps the filters closed. */
    @JvmField var openEnabledForScreen = false
    var cache = HashMap<String, Any?>()
    @JvmField val userConfigs = mutableStateOf<List<UserConfigResponse>?>(null)

    init {
        viewModelScope.launch {
            // userConfigs stays null until this load finishes, so vehicle filtering and rate
            // labels use their fallbacks until then.
            userConfigs.value = preferenceManager.loadUserConfig()
        }
    }

    fun selectedPickup(id: Int?) {
        viewModelScope.launch { onPickupSelected(id, repository, locationsLoaded, goodTypesLoaded, vehicleTypesLoaded) }
    }

    /** The same, under the name the vehicle bid's result handler calls. */
    fun onPickupSelected(id: Int?) = selectedPickup(id)

    fun getMasterData() {
        viewModelScope.launch {
            observeFilters()
        }
    }

    // Runs only once locations, good types and vehicle types have all been loaded
    fun loadIfReady() {
        if (locationsLoaded.value && goodTypesLoaded.value && vehicleTypesLoaded.value) {
            selectedPickup(null)
        }
    }

    fun populateVehicleTypes(selectedVehicleTypeId: Int?, types: List<VehicleType>) {
        // Config values are parsed with toInt(), so a non-numeric entry under VEHICLE_TYPES throws
        // instead of being skipped.
        val vehicleTypeIds = userConfigs.value?.firstOrNull {
            it.name == "VEHICLE_TYPES"
        }?.values?.map { it.toInt() } ?: emptyList()

        // Falls back to all vehicle types when none match the configured ids
        val filteredTypes = types.filter { it.id in vehicleTypeIds }

        // Example: config ids [3, 5] and types with ids 1 to 6 give a spinner of 3 and 5 only; a
        // missing config or no matching id shows all six.
        val data = (if (filteredTypes.isNotEmpty()) filteredTypes else types)
            .mapTo(ArrayList()) {
                SpinnerDataItem(
                    it.id, translationHelper.translate(it.name), mutableStateOf(
                        selectedVehicleTypeId?.let { id -> it.id == id } ?: false),
                    CoreR.drawable.ic_truck
                )
            }
        setVehicleTypeItems(data)
        getSelectedVehicleTypes().clear()

        // A null or negative id means nothing is preselected. The selected list is cleared first,
        // so it only ever holds items from the list just shown.
        selectedVehicleTypeId?.takeIf { it > -1 }?.let {
            getVehicleTypeItems().filter { value ->
                value.id == it
            }.forEach { item ->
                item.isSelected=mutableStateOf(true)
                getSelectedVehicleTypes()
                    .add(item)
            }
        }

        // The flag is set only after the preselected item is added, so the load started by
        // loadIfReady sees the selection.
        vehicleTypesLoaded.value = true
        loadIfReady()
    }

    fun populateGoodTypes(selectedGoodTypeId: Int?, types: List<GoodType>) {
        val data = types.mapTo(ArrayList()) {
            SpinnerDataItem(
                it.id, translationHelper.translate(it.name),
                resId = b_2.M1(it.id),
                isSelected = mutableStateOf(
                selectedGoodTypeId?.let { id -> it.id == id } ?: false)
            )
        }
        setGoodTypeItems(data)
        getSelectedGoodTypes().clear()
        // Same rule as vehicle types: a negative or null id skips preselection, and the selected
        // list is cleared first.
        selectedGoodTypeId?.takeIf { it > -1 }?.let {
            getGoodTypeItems().filter { value ->
                value.id == it
            }.forEach { item ->
                item.isSelected=mutableStateOf(true)
                getSelectedGoodTypes()
                    .add(item)
            }
        }
        goodTypesLoaded.value = true
        loadIfReady()
    }

    fun populateLocations(
        list: List<DropdownModel>,
        pickupId: Int?,
        dropoffId: Int?
    ) {
        val pickupData = ArrayList<SpinnerDataItem>()
        val dropoffData = ArrayList<SpinnerDataItem>()
        // Every location yields one pickup entry and one dropoff entry with separate selection
        // state, so both spinners list the same places but are selected independently.
        list.map {
            pickupData.add(SpinnerDataItem(
                it.id,
                translationHelper.translate(it.name),
                mutableStateOf(
                    pickupId?.let { value -> it.id == value } ?: false)
            ))
            dropoffData.add(SpinnerDataItem(
                it.id, translationHelper.translate(it.name),
                mutableStateOf(
                    dropoffId?.let { value -> it.id == value } ?: false)
            ))
        }

        setPickupItems(pickupData)
        setDropoffItems(dropoffData)
        getSelectedPickups().clear()
        getSelectedDropoffs().clear()

        // Pickup and dropoff are preselected independently; either id may be null or negative
        // while the other is set.
        pickupId?.takeIf { it > -1 }?.let {
            getPickupItems().filter { value ->
                value.id == it
            }.forEach { item ->
                item.isSelected=mutableStateOf(true)
                getSelectedPickups()
                    .add(item)
            }
        }

        dropoffId?.takeIf { it > -1 }?.let {
            getDropoffItems().filter { value ->
                value.id == it
            }.forEach { item ->
                item.isSelected=mutableStateOf(true)
                getSelectedDropoffs()
                    .add(item)
            }
        }

        // This can be the last of the three loads to finish, and whichever finishes last triggers
        // the initial pickup load.
        locationsLoaded.value = true
        loadIfReady()
    }

    /** The board's list observers' form: the navigation arguments' ids (the first one preselected) and the loaded options. */
    fun populateGoodTypes(vehicleId: List<String>, options: List<*>) =
        populateGoodTypes(vehicleId.firstOrNull()?.toIntOrNull(), options.filterIsInstance<GoodType>())

    fun populateVehicleTypes(bodyTypeId: List<String>, options: List<*>) =
        populateVehicleTypes(bodyTypeId.firstOrNull()?.toIntOrNull(), options.filterIsInstance<VehicleType>())

    fun applyResults(items: List<Any?>, pickupId: Int?, dropoffId: Int?) =
        populateLocations(items.filterIsInstance<DropdownModel>(), pickupId, dropoffId)

    fun selectedDropoff(id: Int?) {
        // Any pending pickup id is cleared before the dropoff update is launched.
        pendingPickupId.value = null
        viewModelScope.launch {
            updateSelected(preferenceManager, id, repository,
                userRepository,
                locationsLoaded, goodTypesLoaded, vehicleTypesLoaded)
        }
    }

    fun setFilterSheetType(type: FilterSheetTypes) { filterSheetType.value = type }
    fun setPickupItems(items: ArrayList<SpinnerDataItem>) { pickupItems.value = items }
    fun getPickupItems() = pickupItems.value
    fun getLocationItems() = locationItems.value
    private fun setDropoffItems(items: ArrayList<SpinnerDataItem>) { dropoffItems.value = items }
    fun getDropoffItems() = dropoffItems.value
    fun setGoodTypeItems(items: ArrayList<SpinnerDataItem>) { goodTypeItems.value = items }
    fun getGoodTypeItems() = goodTypeItems.value
    fun setVehicleTypeItems(items: ArrayList<SpinnerDataItem>) { vehicleTypeItems.value = items }
    fun getVehicleTypeItems() = vehicleTypeItems.value
    fun getSelectedPickups() = selectedPickups.value
    fun getSelectedDropoffs() = selectedDropoffs.value
    fun getSelectedGoodTypes() = selectedGoodTypes.value
    fun getSelectedVehicleTypes() = selectedVehicleTypes.value


    /** Whether the bid last placed takes the shipper's rate (the tonne bid's result handler reads it). */
    var acceptShipperRate = false

    /** Sets the placed bid's answer that the bid screens observe; null clears it (no observer acts on null). */
    fun setBidResponse(response: Any?) {
        goodTypeEvent.value = response
    }

    fun applyFilter(truckCount: Int, remainingTrucks: Double, remainingPrice: Double, checked : Boolean) {
        acceptShipperRate = checked
        viewModelScope.launch { prepareBidIfValid(
            truckCount,
            remainingTrucks,
            repository,
            dataSource,
            remainingPrice,
            checked) }
    }

    fun getRateStringRes(): Int {
        val rateConfig = userConfigs.value?.find {
            it.name == "SHIPPER_RATE"
        }

        val label = rateConfig?.values?.firstOrNull()

        // Only the exact first value "Target Rate" selects target-rate wording. A missing config,
        // an empty list or any other text falls back to shipper-rate wording.
        return if (label == "Target Rate") {
            R.string.target_rate
        } else {
            R.string.shipper_rate
        }
    }

    fun getAcceptRateStringRes(): Int {
        val rateConfig = userConfigs.value?.find {
            it.name == "SHIPPER_RATE"
        }

        val label = rateConfig?.values?.firstOrNull()

        // Same rule as getRateStringRes, so the accept label always matches the rate label.
        return if (label == "Target Rate") {
            R.string.accept_target_rate
        } else {
           R.string.accept_shipper_rate
        }
    }

    fun getRateAcceptedStringRes(): Int {
        val rateConfig = userConfigs.value?.find {
            it.name == "SHIPPER_RATE"
        }

        val label = rateConfig?.values?.firstOrNull()

        // Same rule again, keeping the confirmation text in line with the other two rate labels.
        return if (label == "Target Rate") {
            R.string.target_rate_accepted
        } else {
            R.string.shipper_rate_accepted
        }
    }

    // The jobs that the launches above name, run by the coroutine classes of package adda.
    @Suppress("UNUSED_PARAMETER")
    private fun onPickupSelected(id: Int?, repository: AddaRepository, vararg loaded: MutableState<Boolean>) {
        ApplyFiltersAction(this, id, null).invokeSuspend(Unit)
    }

    private suspend fun observeFilters() = ObserveFiltersCoroutine(this).invoke()

    @Suppress("UNUSED_PARAMETER")
    private suspend fun updateSelected(store: AuthPreferenceStore, id: Int?, repository: AddaRepository,
                                       userRepository: UserRepository, vararg loaded: MutableState<Boolean>) =
        UpdateSelectedCoroutine(this, id).invoke()

    @Suppress("UNUSED_PARAMETER")
    private suspend fun prepareBidIfValid(truckCount: Int, remainingTrucks: Double, repository: AddaRepository,
                                          dataSource: PreferenceRepository, remainingPrice: Double, checked: Boolean) =
        coroutineScope { SubmitBidCoroutine(this@AddaViewModel, truckCount, remainingTrucks, remainingPrice, checked).invoke(this) }

    // The names the load board's screen uses for the members above: the shipment pages, a reload
    // (a shipment id searches for that one shipment), the placed bid's result and the analytics logger.
    val shipments get() = dataStateFlow
    fun refresh(shipmentId: Int?) = selectedPickup(shipmentId)
    /** Reloads the board from its first page ([shipmentId]: one shipment), as the board's reset runs it. */
    fun reset(shipmentId: Int?) = refresh(shipmentId)
    val showConfirmBookDialog get() = goodTypeEvent
    val firebaseEventReporter get() = eventsLogger
    val analytics get() = eventsLogger
    /** The shipment's recommended rate, as the rate request answers (filterEvent) and the edit screen keeps it. */
    val recommendedRate get() = pendingPickupId
    // The filter sheet's names: the sheet type and each sheet's items (shipment types are the
    // bid-category items of locationItems; the applied ones are selectedPickupsFlow).
    val spinnerType get() = filterSheetType
    val pickupCities get() = getPickupItems()
    val dropOffCities get() = getDropoffItems()
    val goodsList get() = getGoodTypeItems()
    val vehicleList get() = getVehicleTypeItems()
    val allShipmentTypes get() = getLocationItems()
    val shipmentTypesState get() = locationItems
    val selectedLocations get() = selectedPickupsFlow

    /** Loads the board with the applied filters (the selected lists), or the one shipment [shipmentId]. */
    fun applyFilters(shipmentId: Int?) = selectedPickup(shipmentId)

    // The filters dialog's loads: goods types (answer in pickupEvent), vehicle types (dropoffEvent) and
    // the cities (navigationEvent, only while the city lists are empty).
    fun loadGoodType() = viewModelScope.launch { adda.LoadShipmentsCoroutine(this@AddaViewModel).invoke() }
    fun loadVehicleType() = viewModelScope.launch { adda.LoadCountersCoroutine(this@AddaViewModel).invoke() }
    fun loadShipType() = viewModelScope.launch { adda.LoadInitialDataCoroutine(this@AddaViewModel).invoke() }
    // The bid detail's names: the chosen shipment (the same one that shipment holds), the pending
    // action a deep link's label names (placing a bid, or accepting the shipper's rate), and the
    // translator the detail's texts and cards use.
    var selectedShipment: ShipmentModel?
        get() = shipment
        set(value) { shipment = value }
    val navigationAction get() = label
    fun consumeNavigationAction() { label = null }
    val localization get() = translationHelper
    val shipmentCardConfig get() = translationHelper
    // The place-bid and bid-placed screens' names: the user's market and its currency, the board
    // reloaded once a bid is placed, and the text of a failed bid.
    val region = currency.Region()
    val currencyProvider get() = region
    /** The bid detail's header: the rate's label (shipper or target rate) and the market whose currency the rate shows in. */
    fun rateLabel() = getRateStringRes()
    val rateText get() = region
    fun fetchInitialData() = refresh(null)
    fun errorMessageRes() = CoreR.string.generic_error
    // The tonne bid screen's names: its loading state, the edit title, the shipment's rate request
    // (loadShipment, answered in filterEvent) and the stored count of bids placed per shipment (loadData).
    val liveData get() = loadingStateFlow
    fun getEditTitleRes() = R.string.edit_bid
    fun loadShipment(shipmentId: Int?) = selectedDropoff(shipmentId)
    fun loadData() { viewModelScope.launch { adda.LoadBiddingMapCoroutine(this@AddaViewModel).invoke() } }
    fun getShipperRateLabel() = getRateStringRes()
    fun isRateAvailable(rate: Double?) = rate != null && rate > 0
    // The same for the tonnage bid edit screen: the rate check, the rate's title and the recommended rate.
    fun isValidRate(rate: Double?) = isRateAvailable(rate)
    fun shipperRateTitle() = getRateStringRes()
    val offersCount get() = recommendedRate
    /** Posted when the load has no vehicles left for the bid (the backend's BID-014). */
    val truckNotAllocated = SingleLiveEvent<Any?>()
    /** The backend's reason when it refuses a bid. */
    val bidErrorMessage = SingleLiveEvent<String>()
    /** Asks the screen to go back. */
    val backEvent = SingleLiveEvent<Any?>()
    fun back() { backEvent.value = Unit }
    /** The bid last submitted, as the bid placed screen shows it. */
    var placedBid: com.brisaza.trucker.dashboard.adda.view.BidPlacedFragmentArgs? = null

    /**
     * Places a bid on the selected per-tonne load: [truckCount] vehicles carrying [weight] tonnes each at [rate] a
     * tonne. A rate that is not a positive number is kept in [rateError] and nothing is sent; the bid counts as
     * accepting the shipper's rate when the rate is that rate.
     */
    fun submitBidForTonne(truckCount: Int, weight: String, rate: String, rateError: MutableState<String>) {
        val perTonne = rate.toDoubleOrNull()
        val tonnes = weight.toDoubleOrNull() ?: 0.0
        if (!isValidNumber(perTonne) || perTonne!! <= 0) {
            rateError.value = rate
            return
        }
        rateError.value = ""
        placedBid = com.brisaza.trucker.dashboard.adda.view.BidPlacedFragmentArgs(truckCount, weight, rate, false, false)
        applyFilter(truckCount, perTonne, tonnes * truckCount, perTonne == shipment?.shipperRate)
    }

    /**
     * Places a bid on [shipment] for [truckCount] vehicles at [rate] a tonne, [total] tonnes in all; the bid accepts the
     * shipper's rate when the rate is that rate.
     */
    /** The vehicle bid's submit form: places the bid on the chosen load when it is the load [shipmentId]. */
    fun submitBid(truckCount: Int, rate: Double, total: Double, shipmentId: Int?) =
        placeBid(truckCount, rate, total, shipment?.takeIf { it.shipmentId == shipmentId })

    fun placeBid(truckCount: Int, rate: Double, total: Double, shipment: ShipmentModel?) {
        this.shipment = shipment
        applyFilter(truckCount, rate, total, rate == shipment?.shipperRate)
    }

    /** Posted when a guest's action needs a signed-in user; the board then shows the new loads. */
    val pleaseLoginAlertEvent = SingleLiveEvent<Any?>()
    val shipmentEvent = SingleLiveEvent<Any?>()
    /** True once a deep link's shipment has been handled, so it is opened once. */
    val shipmentId = mutableStateOf(false)
    val selectedShipmentId = mutableStateOf<String?>(null)
    var hideTabs = false
    /** Loading times show in the device's zone (DateTimeUtils formats in it). */
    val preferredTimeZone: java.util.TimeZone get() = java.util.TimeZone.getDefault()

    /** Loads the board for the given filter ids, as SearchLoadCoroutine takes them. */
    suspend fun applyFilters(pickupIds: List<String>, dropoffIds: List<String>, vehicleTypeIds: List<String>,
                             goodsTypeIds: List<String>, categoryIds: List<String>) = coroutineScope {
        SearchLoadCoroutine(this@AddaViewModel, null, pickupIds, dropoffIds, goodsTypeIds, vehicleTypeIds, categoryIds).invoke(this)
    }

    companion object {
        @JvmStatic
        fun isValidNumber(value: Double?): Boolean {
            // Null is always rejected before the value is checked further.
            return value != null && !g_2.M0(value)
        }
    }
}
