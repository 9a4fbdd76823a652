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
    var selectedRowIndex: Int = -1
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
    /** The shipment being edited or deleted; -1 while a new one is being digitized. */
    var currentShipmentId = -1
    val amountText get() = weightText

    /** The id of the goods chosen in GoodsSelectionSheet, or -1 when none is. */
    fun selectedOptionId(): Int = (vehicleTypeState.value.getOrNull(selectedIndex) as? DropdownModel)?.id ?: -1
}
