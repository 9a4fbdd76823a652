package com.brisaza.cashbook.viewmodel

import app.analytics.AnalyticsLogger
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import app.booking2.BookingService as BookingRepository2
import app.ledger2.CashBookRepository
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import app.core.GatewayHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.paging.PagingData
import com.brisaza.ledgercommon.model.LedgerListing
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brisaza.base.Resource
import androidx.paging.cachedIn
import app.ledger.calls.FetchLedgerStatsListing
import app.ledger.calls.PayableReceivableListingJob
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest
import com.brisaza.ledgercommon.model.LedgerDashBoardResponse
import com.brisaza.ledgercommon.model.PayableReceivableRequest
import ledger.ui.executeCoreRequest
import app.ledger.calls.LedgerService
import app.core.GatewayHolder as LedgerDataSource
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import app.cashbook.data.ReportRepository
import app.cashbook.data.load
import app.cashbook.task.CashbookLoadingCoroutine
import app.cache.LocalizedText as TranslationHelper
import com.brisaza.cashbook.model.IncomeExpenseResponse
import uistate.UiState
import androidx.lifecycle.MutableLiveData
import app.ledger.LedgerDashboardObserverLauncher
import app.ledger.UserModelObserver
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.PostedBid
import kotlinx.coroutines.flow.Flow
import models.EntityInfo

class CashbookViewmodel @Inject constructor(
    val repository: ReportRepository,
    gateway: BookingRepository2,
    gatewayProvider: GatewayHolder,
    ledgerSource: LedgerDataSource,
    transactions: LedgerService,
    preferenceManager: AuthPreferenceStore,
    val tooltipManager: CashBookRepository,
    analyticsTracker: AnalyticsLogger,
    private val translationHelper: TranslationHelper,
) : LedgerCommonViewModel(
    analyticsTracker,
    translationHelper,
    ledgerSource,
    transactions,
    preferenceManager
) {

    // The cash book screens' loads run under this scope (the repository switches to its own
    // dispatcher; results are set on the main thread); onCleared cancels it.
    val scope = CoroutineScope(Dispatchers.Main + Job())
    // The cash book screens log their clicks through this name.
    val events = analyticsTracker
    private val tipEventsChannel = SingleLiveEvent<Any?>()
    val tipEvents = tipEventsChannel
    val filteredEntries = MutableStateFlow<PagingData<LedgerListing>>(PagingData.empty())
    val entriesState = mutableStateOf<Any?>(null)
    // The balance of the last load, which CashBookFragment's observer sets and the screen shows.
    val editingEntryState = mutableStateOf<IncomeExpenseResponse?>(null)
    private val uiStateFlow = MutableStateFlow(UiState.INITIAL)
    val uiState = uiStateFlow

    internal suspend fun loadEntries(): Unit {
        // intervalState must hold an IntervalType, or this cast throws. A NONE filter is sent as
        // null, meaning no filter.
        repository.load(
            intervalState.value as IntervalType,
            getFilter().takeIf { it != SelectFilterEnum.NONE }).also {
            // The repository result is published as a tip event, which CashBookFragment observes.
            tipEventsChannel.setValue(it)
        }
    }

    fun currentFilter(): SelectFilterEnum = getFilter()

    companion object {
        /** The entries' load as the decompiled continuation (CashbookLoadContinuation) resumes it. */
        @JvmStatic
        suspend fun loadEntries(viewModel: CashbookViewmodel) = viewModel.loadEntries()
    }

    // The payable/receivable screen: the totals of its last load and the pages of its entries.
    val selectedVehicleState = mutableStateOf<LedgerDashBoardResponse?>(null)
    val payableReceivableEntries = MutableStateFlow<PagingData<Any>>(PagingData.empty())
    private var payableReceivableLoad: Job? = null
    @Suppress("UNCHECKED_CAST")
    val supplierSearchEventsAlias get() = supplierSearchEvents as LiveData<Resource<*>>

    /**
     * Loads the unsettled entries of [payableReceivableFilters] account types and [transactionTypeFilters]
     * transaction types: their totals go to supplierSearchEvents, their pages to payableReceivableEntries.
     */
    suspend fun getPayableReceivableTransactions(
        transactionTypeFilters: List<String>, payableReceivableFilters: List<String>, query: String?,
        paymentMode: String?, contactId: Int?, date: String?,
    ) {
        val request = PayableReceivableRequest(payableReceivableFilters, transactionTypeFilters, paymentMode, entityId = contactId)
        payableReceivableLoad?.cancel()
        payableReceivableEntries.value = PagingData.empty()
        payableReceivableLoad = viewModelScope.launch {
            executeCoreRequest(ledgerRepository.executor, loadingEvents, { page -> PayableReceivableListingJob(ledgerRepository, request)(page) }, 0)
                .cachedIn(viewModelScope).collect { payableReceivableEntries.value = it }
        }
        supplierSearchEvents.h(ledgerRepository.executor.execute {
            ledgerRepository.FetchLedgerStatsListing(LedgerDashBoardRequest(paymentMode = paymentMode, intervalType = date, entityId = contactId))
        })
    }
    /** The entry screen's form (amount, note, chosen account, date) back to its start, as that screen leaves. */
    fun clearSelection() = resetForm()

    fun loadCashbook() {
        scope.launch {
            // The balance, then the filtered listing (CashbookFilterCoroutine) beside it.
            CashbookLoadingCoroutine(this@CashbookViewmodel)
        }
    }

    // The entity sheet (EntitySelectionSheet): "TRIP" lists the user's past trips, any other kind the fleet's
    // vehicles, each paged for the signed-in user (the ledger's user emitters), with the translations its cards use.
    val entityTypeState = mutableStateOf("")
    fun entityType(): String = entityTypeState.value
    fun getEntityType(): String = entityType()
    val selectedVehicle = MutableLiveData<Vehicle?>()
    val selectedTrip = MutableLiveData<PostedBid?>()
    @Suppress("UNCHECKED_CAST")
    val vehicles get() = customerListEvents as Flow<PagingData<Vehicle>>
    @Suppress("UNCHECKED_CAST")
    val trips get() = contactsLoadState as Flow<PagingData<PostedBid>>
    val loading get() = loadingEvents
    val entityInfo = EntityInfo(translationHelper)
    private var entityLoad: Job? = null

    /** Loads the fleet's vehicles again (a load still running stops). */
    fun fetchVehicles() {
        entityLoad?.cancel()
        entityLoad = scope.launch { LedgerDashboardObserverLauncher(this@CashbookViewmodel).invoke(this) }
    }

    /** Loads the user's past trips again (a load still running stops). */
    fun fetchTrips() {
        entityLoad?.cancel()
        entityLoad = scope.launch { UserModelObserver(this@CashbookViewmodel)(this) }
    }

    // The fleet id the vehicle pages store (fetchFleetId), read by the sheet's add-vehicle action.
    @Suppress("UNCHECKED_CAST")
    val fleetId get() = selectedIdState as MutableState<Int?>
    val onVehicleSelected: (Vehicle?) -> Unit = { selectedVehicle.value = it }

    /** Loads the sheet's list again: trips or the fleet's vehicles, by the entity type. */
    fun refresh() = if (entityType().uppercase() == "TRIP") fetchTrips() else fetchVehicles()

    /** Drops the sheet's picked vehicle and trip. */
    fun clear() {
        selectedVehicle.value = null
        selectedTrip.value = null
    }

    override fun onCleared() {
        // Cancelling the scope stops pending loads, including the account load started from
        // EntryFragment.
        scope.coroutineContext.cancel()
    }
}
