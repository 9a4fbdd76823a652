package com.brisaza.trucker.dashboard.shipment.viewmodel

import app.analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.model.RefusalReasonDto
import com.brisaza.core.enums.BidStatus
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import app.core.GatewayHolder
import gateway.GatewayProviderSix
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ledger.calls.LedgerService
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import config.RemoteConfigManager
import remoteconfig.RemoteConfigRepository as RemoteConfigManagerImpl
import shipment.bid.CreatedShipmentsLoader
import shipment.bid.EditBidTrigger
import shipment.bid.EditBidJob
import shipment.bid.LoadUserShipmentsTrigger
import shipment.bid.ShipmentFlowCollector
import shipment.bid.ShipmentSearcher
import shipment.bid.BackoutBidJob
import shipment.bid.AcknowledgeBackoutBidJob
import shipment.bid.AcceptCounterOfferJob
import shipment.bid.CounterOfferResponder
import shipment.bid.ShipmentRefresher
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import com.brisaza.trucker.R
import app.shipment.bid.ShipmentRepository
import app.cache.LocalizedText

/**
 * Shares the fleet dependencies with ManageFleetViewModel by passing them on. Screen state lives
 * in Compose state holders, and one-shot results go out through SingleLiveEvent.
 */
class ShipmentViewModel @Inject constructor(
    val repository: ShipmentRepository,
    gatewayHolder: GatewayHolder,
    gatewayProvider: GatewayProviderSix,
    private val preferenceManager: AuthPreferenceStore,
    ledgerService: LedgerService,
    translationHelper: LocalizedText,
    private val remoteConfigManagerInterface: RemoteConfigManager,
    val analytics: AnalyticsLogger
    ) : ManageFleetViewModel(gatewayProvider, preferenceManager, gatewayHolder, ledgerService, analytics, translationHelper) {


    /**
     * Null until a caller assigns a shipment.
     */
    var shipment: ShipmentModel? = null
    var selectedIndex: Int? = null
    val retryCount = mutableStateOf(0)

    /**
     * A new view model always starts in CREATED.
     */
    @JvmField val bidStatus = mutableStateOf(BidStatus.CREATED)

    val pickupLocations = mutableStateOf<List<ShipmentModel>>(emptyList())

    val deliveryLocations = mutableStateOf<List<ShipmentModel>>(emptyList())

    val stops = mutableStateOf<List<Any>>(emptyList())

    val documents = mutableStateOf<List<Any>>(emptyList())

    val attachments = mutableStateOf<List<Any?>>(emptyList())

    val bidEvents = SingleLiveEvent<Resource<List<ShipmentModel>>>()
    val bidEventsView: SingleLiveEvent<Resource<List<ShipmentModel>>> = bidEvents

    private val bidErrors = SingleLiveEvent<String>()
    val bidErrorsView: SingleLiveEvent<String> = bidErrors

    val bidSuccess = SingleLiveEvent<Resource<List<ShipmentModel>>>()
    val bidSuccessView: SingleLiveEvent<Resource<List<ShipmentModel>>> = bidSuccess

    val priceUpdates = SingleLiveEvent<Pair<Double, Double>>()

    val priceChanges = SingleLiveEvent<Resource<List<ShipmentModel>>>()
    val priceChangesView: SingleLiveEvent<Resource<List<ShipmentModel>>> = priceChanges

    val counterOffers = SingleLiveEvent<Resource<String>>()
    val counterOffersView: SingleLiveEvent<Resource<String>> = counterOffers

    /**
     * Starts at -1, which is not a valid tab index, until a tab is chosen.
     */
    val selectedTab = mutableStateOf(-1)

    val filter = mutableStateOf<List<Any?>>(emptyList())

    val acceptedBids = SingleLiveEvent<Resource<List<RefusalReasonDto>>>()
    val acceptedBidsView: SingleLiveEvent<Resource<List<RefusalReasonDto>>> = acceptedBids

    val rejectedBids = SingleLiveEvent<Resource<String>>()
    val rejectedBidsView: SingleLiveEvent<Resource<String>> = rejectedBids

    // The bid sheet's update answer (BidSheet observes it as a resource).
    private val cancelledBids = SingleLiveEvent<Resource<*>>()
    val cancelledBidsView: SingleLiveEvent<Resource<*>> = cancelledBids

    private val completedShipments = SingleLiveEvent<List<Any?>>()
    val completedShipmentsView: SingleLiveEvent<List<Any?>> = completedShipments

    val deliveredShipments = SingleLiveEvent<Resource<List<ShipmentModel>>>()
    val deliveredShipmentsView: SingleLiveEvent<Resource<List<ShipmentModel>>> = deliveredShipments

    val errorMessage = mutableStateOf<String?>(null)

    var loadingState2 = mutableStateListOf<Any>()

    var refreshState = mutableStateListOf<Any>()

    val warnings = SingleLiveEvent<Resource<String>>()
    val warningsView: SingleLiveEvent<Resource<String>> = warnings

    val notices = SingleLiveEvent<Resource<String>>()
    val noticesView: SingleLiveEvent<Resource<String>> = notices

    val filteredShipments = mutableStateOf(emptyList<ShipmentStatus>())

    val draftShipments = mutableStateOf(emptyList<ShipmentStatus>())

    val isFilterApplied = mutableStateOf(true)

    val defaultFilterEnabled = mutableStateOf(true)

    val searchQuery = mutableStateOf<String?>(null)

    /** The assign sheet's fleet searches: the text its vehicle and driver lists are searched by. */
    class FleetSearch {
        val query = mutableStateOf("")
        fun search(text: String) { query.value = text }
    }
    val vehicleSearch = FleetSearch()
    val driverSearch = FleetSearch()

    /** Shown while a listing runs for the signed-in user. */
    val progressState = MutableLiveData<Loading>()

    /** The listed bids, the edited bid and the driver assignment, as each call answers. */
    val userBids = SingleLiveEvent<Resource<List<ShipmentModel>>>()
    val selectedItemAlias = SingleLiveEvent<Resource<String>>()
    val navigator = SingleLiveEvent<Resource<String>>()
    /** The driver assignment's answer again, for the assign sheet (a single event reaches one observer; the bid detail reads navigator). */
    val assignSaved = SingleLiveEvent<Resource<String>>()

    /** The listed bids as the screens show them: the last successful listing. */
    val bids = mutableStateOf<List<ShipmentModel>>(emptyList())

    /** Whether the shipments list shows the trucker's bids with their actions (the shipments screen does) or plain loads. */
    var bidListing = true
    fun isBidListing() = bidListing
    fun getBids() = loadShipmentDetails()
    /** The shipment a search on the shipments screen found, and the lists its observers keep. */
    val foundShipment = mutableStateOf<ShipmentModel?>(null)
    var shipmentList: List<ShipmentModel> = emptyList()
    var shipmentSelectionList: List<ShipmentModel> = emptyList()
    /** Searches the trucker's bids for one shipment id; the answer comes in deliveredShipments. */
    fun getShipmentById(shipmentId: String) = launchAction { ShipmentSearcher(it, this, shipmentId) }

    // The bid detail screen's names: its shipment, the route's translations, the loading state and the
    // results of backing out, editing, assigning and answering a counter offer.
    var selectedShipment: ShipmentModel?
        get() = shipment
        set(value) { shipment = value }
    val routeLocalizer get() = translationHelper
    /** The analytics events, as the bid detail's counter-offer rejection sends one. */
    val eventsAlias get() = analytics
    val viewActions get() = loadingState.asFlow()
    val backoutBidResult get() = counterOffers
    val updateBidResult get() = selectedItemAlias
    val assignResult get() = navigator
    /** The counter offer's acceptance (AcceptCounterOfferJob's answer); its rejection's answer is the refusal sheet's refusalResult. */
    val counterOfferResult get() = warnings

    /** Searches the trucker's bids for the selected shipment again (answer in deliveredShipments). */
    fun loadBidDetails() = shipment?.let { getShipmentById(it.shipmentId.toString()) }
    fun refreshBidDetails() = loadBidDetails()
    /** The bid sheet's Update: sends the bid with its vehicles and rate per vehicle; the answer comes in cancelledBidsView. */
    fun updateBid(vehicles: Int, rate: String) {
        val selected = shipment ?: return
        viewModelScope.launch {
            EditBidJob(this@ShipmentViewModel, selected, vehicles, rate.toDoubleOrNull() ?: 0.0, 0.0).run(getPreferenceManager().userFlow().first())
            cancelledBids.value = selectedItemAlias.value
        }
    }

    /** The bid sheet's labels: a key in the app's language. */
    class LabelMapper(private val text: LocalizedText) {
        fun map(key: String?): String = text.translate(key)
    }
    val labelMapper get() = LabelMapper(translator)

    /** Loads the selected bid again, with the shipper's counter offer. */
    fun getCounterOffers() = loadBidDetails()
    fun backoutBid() = viewModelScope.launch { BackoutBidJob(this@ShipmentViewModel).run() }

    /** Accepts the shipper's counter offer (booking the load), or opens the refusal reasons to reject it. */
    fun respondToCounterOffer(accept: Boolean) {
        val selected = shipment ?: return
        if (!accept) { mutableNavigation.value = R.id.action_shipmentBidDetailFragment_to_refusalReasonSheet; return }
        viewModelScope.launch {
            AcceptCounterOfferJob(this@ShipmentViewModel, selected.shipmentId, selected.numberOfVehicles, selected.bidId, null).run()
        }
    }

    // The refusal reason sheet's names: the reasons as loaded, the chosen one (-1: none) and the rejection's answer.
    val refusalReasonList = mutableStateOf<List<RefusalReasonDto>>(emptyList())
    val selectedReasonId = mutableStateOf(-1)
    val localizer get() = translationHelper
    val localizedText get() = translationHelper
    val refusalResult get() = notices

    /** Loads the refusal reasons (answer in acceptedBids) and lists them. */
    suspend fun getReasonList() {
        acceptedBids.value = null
        ShipmentRefresher(this)
        (acceptedBids.asFlow().first { it != null } as? Resource.Success)?.let { refusalReasonList.value = it.data }
    }

    /** Rejects the counter offer with the chosen reason. */
    fun submitRefusalReason() {
        val selected = shipment ?: return
        viewModelScope.launch {
            CounterOfferResponder(this@ShipmentViewModel, selected.shipmentId, selected.numberOfVehicles, selected.bidId, selectedReasonId.value)
        }
    }

    /** Opens the edit screen of the bid's kind. */
    fun editBid(perTonne: Boolean) {
        mutableNavigation.value = if (perTonne) R.id.action_ShipmentBidDetailFragment_to_EditTonnageBidFragment
            else R.id.action_ShipmentBidDetailFragment_to_EditVehicleBidFragment
    }

    /** The bid's currency (a string resource). */
    val currency = mutableStateOf(com.brisaza.common.R.string.pkr)

    /** Sends the edited vehicle bid: its vehicles and rate per vehicle (a blank rate sends 0). */
    fun editBid(vehicles: Int, rate: String, @Suppress("UNUSED_PARAMETER") initialRate: String) =
        submitBid(vehicles, rate.toDoubleOrNull() ?: 0.0, 0.0)

    /** The drivers and vehicles last assigned to the selected bid, as the booking created sheet lists them. */
    var selectedDrivers: List<com.brisaza.common.model.Driver> = emptyList()
    var selectedVehicles: List<com.brisaza.common.model.Vehicle> = emptyList()

    /** Opens the sheet that assigns drivers and vehicles to the accepted bid. */
    fun assignDriverOrVehicle() { mutableNavigation.value = R.id.action_shipmentBidDetailFragment_to_assignDriverSheet }

    /** A backed-out bid leaves the lists, so they are loaded again. */
    fun onBidBackedOut() = loadShipmentDetails()

    // The bid action sheet's names: its action on a bid by the bid's status (edit a placed bid,
    // acknowledge an accepted one, else assign a driver), backing out, and the two answers.
    fun editShipment(model: ShipmentModel) {
        shipment = model
        when (model.bidStatusId) {
            BidStatus.CREATED.type -> editBid(model.bidCategoryTypeId == com.brisaza.common.model.BidCategoryType.PER_TONNE.value)
            BidStatus.ACCEPTED.type -> viewModelScope.launch { AcknowledgeBackoutBidJob(this@ShipmentViewModel).run() }
            else -> assignDriverOrVehicle()
        }
    }
    fun backout(model: ShipmentModel) {
        shipment = model
        backoutBid()
    }
    val updateStatusResult get() = rejectedBids
    val currentShipment get() = shipment
    /** A bid is edited on its own screen where bid placement is redesigned, else in a sheet. */
    fun shouldNavigateToEdit() = isRedesignBidPlacement()
    val backoutResult get() = backoutBidResult

    // Resets the filter flag and the shown shipments to their default values.
    fun restoreDefaults() {
        isFilterApplied.value = defaultFilterEnabled.value
        // Assigns the same list object, so both holders point to one list until either is
        // replaced.
        filteredShipments.value = draftShipments.value
    }

    fun submitBid(shipmentId: Int, newPrice: Double, originalPrice: Double) {
        // The new price is the rate per unit; the third value is the tonnage (0.0 for a vehicle bid).
        viewModelScope.launch { EditBidTrigger(this@ShipmentViewModel, shipmentId, newPrice, originalPrice).run() }
    }

    fun loadShipmentDetails() {
        viewModelScope.launch { LoadUserShipmentsTrigger(this@ShipmentViewModel).run() }
    }

    fun launchAction(action: suspend (Int) -> Unit) {
        viewModelScope.launch { ShipmentFlowCollector(this@ShipmentViewModel, action) }
    }

    fun loadBidHistory() {
        launchAction { CreatedShipmentsLoader(this, it) }
    }

    /**
     * Returns the holder itself, not its value, so callers can both observe and change the bid
     * status.
     */
    fun getBidStatus(): MutableState<BidStatus> {
        return bidStatus
    }

    fun getPreferenceManager(): AuthPreferenceStore {
        return preferenceManager
    }

    // The list renderer reads the flag as a property.
    @get:JvmName("isRedesignBidPlacementFlag")
    val isRedesignBidPlacement: Boolean get() = isRedesignBidPlacement()

    // Refreshes the remote config before reading the flag.
    fun isRedesignBidPlacement(): Boolean {
        // The cast requires the injected RemoteConfigManager to be RemoteConfigManagerImpl. Any
        // other implementation throws ClassCastException here.
        with(remoteConfigManagerInterface as RemoteConfigManagerImpl) {
            fetchRemoteConfig()
            return remoteConfig.getBoolean("redesign_bid_placement")
        }
    }
}
