package com.brisaza.trucker.dashboard.shipment.viewmodel

import app.analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.brisaza.common.model.ShipmentModel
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
import remoteconfigimpl.RemoteConfigManagerImpl
import shipment.bid.CreatedShipmentsLoader
import shipment.bid.EditBidTrigger
import shipment.bid.LoadUserShipmentsTrigger
import shipment.bid.ShipmentFlowCollector
import app.shipment.bid.ShipmentRepository
import app.cache.LocalizedText

/**
 * Shares the fleet dependencies with ManageFleetViewModel by passing them on. Screen state lives
 * in Compose state holders, and one-shot results go out through SingleLiveEvent.
 */
class ShipmentViewModel @Inject constructor(
    private val repository: ShipmentRepository,
    gatewayHolder: GatewayHolder,
    gatewayProvider: GatewayProviderSix,
    private val preferenceManager: AuthPreferenceStore,
    ledgerService: LedgerService,
    translationHelper: LocalizedText,
    private val remoteConfigManagerInterface: RemoteConfigManager,
    analyticsLogger: AnalyticsLogger
    ) : ManageFleetViewModel(gatewayProvider, preferenceManager, gatewayHolder, ledgerService, analyticsLogger, translationHelper) {


    /**
     * Null until a caller assigns a shipment.
     */
    var shipment: ShipmentModel? = null
    var selectedIndex: Int? = null
    val retryCount = mutableStateOf(0)

    /**
     * A new view model always starts in CREATED.
     */
    private val bidStatus = mutableStateOf(BidStatus.CREATED)

    val pickupLocations = mutableStateOf<List<Any?>>(emptyList())

    val deliveryLocations = mutableStateOf<List<Any?>>(emptyList())

    val stops = mutableStateOf<List<Any>>(emptyList())

    val documents = mutableStateOf<List<Any>>(emptyList())

    val attachments = mutableStateOf<List<Any>>(emptyList())

    private val bidEvents = SingleLiveEvent<List<Any>>()
    val bidEventsView: SingleLiveEvent<List<Any>> = bidEvents

    private val bidErrors = SingleLiveEvent<String>()
    val bidErrorsView: SingleLiveEvent<String> = bidErrors

    private val bidSuccess = SingleLiveEvent<String>()
    val bidSuccessView: SingleLiveEvent<String> = bidSuccess

    val priceUpdates = SingleLiveEvent<Pair<Double, Double>>()

    private val priceChanges = SingleLiveEvent<Pair<Double, Double>>()
    val priceChangesView: SingleLiveEvent<Pair<Double, Double>> = priceChanges

    private val counterOffers = SingleLiveEvent<Triple<Int, Double, String>>()
    val counterOffersView: SingleLiveEvent<Triple<Int, Double, String>> = counterOffers

    /**
     * Starts at -1, which is not a valid tab index, until a tab is chosen.
     */
    val selectedTab = mutableStateOf(-1)

    val filter = mutableStateOf<List<Any?>>(emptyList())

    private val acceptedBids = SingleLiveEvent<List<Any>>()
    val acceptedBidsView: SingleLiveEvent<List<Any>> = acceptedBids

    private val rejectedBids = SingleLiveEvent<List<Any?>>()
    val rejectedBidsView: SingleLiveEvent<List<Any?>> = rejectedBids

    private val cancelledBids = SingleLiveEvent<List<Any?>>()
    val cancelledBidsView: SingleLiveEvent<List<Any?>> = cancelledBids

    private val completedShipments = SingleLiveEvent<List<Any?>>()
    val completedShipmentsView: SingleLiveEvent<List<Any?>> = completedShipments

    private val deliveredShipments = SingleLiveEvent<List<Any?>>()
    val deliveredShipmentsView: SingleLiveEvent<List<Any?>> = deliveredShipments

    val errorMessage = mutableStateOf<String?>(null)

    var loadingState2 = mutableStateListOf<Any>()

    var refreshState = mutableStateListOf<Any>()

    private val warnings = SingleLiveEvent<Pair<String, List<Any>?>?>()
    val warningsView: SingleLiveEvent<Pair<String, List<Any>?>?> = warnings

    private val notices = SingleLiveEvent<List<Any>?>()
    val noticesView: SingleLiveEvent<List<Any>?> = notices

    val filteredShipments = mutableStateOf(emptyList<Any>())

    val draftShipments = mutableStateOf(emptyList<Any>())

    val isFilterApplied = mutableStateOf(true)

    val defaultFilterEnabled = mutableStateOf(true)

    val searchQuery = mutableStateOf<String?>(null)

    // Resets the filter flag and the shown shipments to their default values.
    fun restoreDefaults() {
        isFilterApplied.value = defaultFilterEnabled.value
        // Assigns the same list object, so both holders point to one list until either is
        // replaced.
        filteredShipments.value = draftShipments.value
    }

    fun submitBid(shipmentId: Int, newPrice: Double, originalPrice: Double) {
        // EditBidTrigger takes originalPrice before newPrice, the reverse of this method's
        // parameter order.
        viewModelScope.launch(block = EditBidTrigger(this, shipmentId, originalPrice, newPrice, null))
    }

    fun loadShipmentDetails() {
        viewModelScope.launch(block = LoadUserShipmentsTrigger(this, null))
    }

    fun launchAction(action: suspend () -> Unit) {
        viewModelScope.launch(block = ShipmentFlowCollector(this, action, null))
    }

    fun loadBidHistory() {
        launchAction(CreatedShipmentsLoader(this, null))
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
