package com.brisaza.ledger.viewmodel

import app.ledger.dashboard.tagTransactions
import com.brisaza.ledger.model.TransactionIdentifiers
import com.brisaza.ledger.model.TagTransactionsRequest
import app.analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import com.brisaza.common.model.DigitiseFilterTypes
import com.brisaza.common.model.EntityFilterTypes
import com.brisaza.common.model.LedgerDateFilterType
import com.brisaza.common.model.PaymentFilterTypes
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.SettlementType
import app.ledger.dashboard.DashboardLedgerClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import androidx.paging.PagingData
import com.brisaza.ledger.model.JournalEntriesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ledger4.JournalEntriesAction
import app.ledger4.LoanTransactionAction
import com.brisaza.ledgercommon.enums.AccountType
import app.ledger4.LoadLedgerDetailsAction
import app.ledger4.SettlementEditAction
import uistate.UiState as LedgerListState
import app.livedata.SingleLiveEvent
import app.cache.LocalizedText
import app.flow2.AuthPreferenceStore
import config.RemoteConfigManager
import app.ledger2.CashBookRepository
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Holds ledger dashboard filters, selections and one-shot UI events. Fragments scoped to the
 * navigation graph share this state.
 */
class LedgerDashboardViewModel(
    val repository: DashboardLedgerClient,
    val userPreferences: AuthPreferenceStore,
    private val analyticsLogger: AnalyticsLogger?,
    remoteConfigManager: RemoteConfigManager,
    private val internationalizationHelper: LocalizedText,
    private val tooltipManager: CashBookRepository

) : BaseViewModel() {


    var accountEntries: AccountEntryDtoList? = null

    var selectedId: Int? = null

    var transactionDocuments = SnapshotStateList<Any?>()


    val selectedCustomer = mutableStateOf<Any?>(null)
    val selectedSupplier = mutableStateOf<Any?>(null)

    val paymentFilter = mutableStateOf(PaymentFilterTypes.BOTH)

    private val selectedDriver = mutableStateOf<Any?>(null)
    var selectedVehicle: MutableState<Any?>? = mutableStateOf<Any?>(null)
    private val selectedBusiness = mutableStateOf<Any?>(null)

    private val dateFilter = mutableStateOf(LedgerDateFilterType.THIS_MONTH)

    private val isLoadingState = mutableStateOf(false)
    private val creditFilter = mutableStateOf(PaymentFilterTypes.BOTH)
    private val cashFilter = mutableStateOf(PaymentFilterTypes.BOTH)

    private val digitiseFilter = mutableStateOf(DigitiseFilterTypes.BOTH)
    private val digitiseTypeFilter = mutableStateOf(DigitiseFilterTypes.BOTH)

    private val entityFilter =
        mutableStateOf(EntityFilterTypes.ALL.type)

    private val entityTypeFilter =
        mutableStateOf(EntityFilterTypes.ALL.type)

    private val customerLabel =
        mutableStateOf("All Customers")

    private val customerEvents = SingleLiveEvent<Any>()
    private val customerEventsView: SingleLiveEvent<Any> = customerEvents

    private val supplierEvents = SingleLiveEvent<Any>()
    private val supplierEventsView: SingleLiveEvent<Any> = supplierEvents

    // The entry that the details and settlement screens show (LoadLedgerDetailsAction loads it).
    val ledgerDetails = MutableLiveData<LedgerDetailsResponse?>(null)
    // The same entry, under the name the details screen's result observer sets it by.
    val ledgerDetailsResponse get() = ledgerDetails

    private val selectedCategory =
        mutableStateOf<Any?>(null)

    /**
     * The tour starts visible, so isTourVisible returns true until this state changes.
     */
    private val showTourState = mutableStateOf(true)
    private val tourStep =
        mutableStateOf<Any?>(null)

    private val pendingAccounts =
        SnapshotStateList<Any?>()

    private val pendingEntries =
        SnapshotStateList<Any?>()

    /**
     * Starts with a default Loading value. The settlement screen observes this flow as LiveData.
     */
    val loading = MutableStateFlow(Loading())
    val loadingState: StateFlow<Loading> = loading


    /** The journal entries pages that launchTransactions loads; the settlement categories screen lists them. */
    val pagedTransactions = MutableStateFlow<PagingData<JournalEntriesResponse>>(PagingData.empty())

    private val ledgerState = MutableStateFlow<LedgerListState>(LedgerListState.INITIAL)
    val ledgerStateFlow: StateFlow<LedgerListState> = ledgerState

    /**
     * Each event field and its "View" alias hold the same instance, so posting to one reaches
     * observers of the other.
     */
    private val tourEvents = SingleLiveEvent<Any>()
    val tourEventsView: SingleLiveEvent<Any> = tourEvents

    private val snackbarEvents = SingleLiveEvent<Any>()
    val snackbarEventsView: SingleLiveEvent<Any> = snackbarEvents

    val settlementEditResult = SingleLiveEvent<Any>()
    // The settlement entry observes these two answers as tourEventsView and snackbarEventsView.
    val directSettleResult = tourEvents
    val settleNowResult = snackbarEvents
    val deleteSettlementResult = SingleLiveEvent<Any>()
    val loanTransactionResult = SingleLiveEvent<Any>()
    val tagTransactionsResult = SingleLiveEvent<Any>()
    val accountDetails = SingleLiveEvent<Any>()

    private val navigationEvents = SingleLiveEvent<Any>()
    private val navigationEventsView: SingleLiveEvent<Any> = navigationEvents

    private val dialogEvents = SingleLiveEvent<Any>()
    private val dialogEventsView: SingleLiveEvent<Any> = dialogEvents

    private val toastEvents = SingleLiveEvent<Any>()
    private val toastEventsView: SingleLiveEvent<Any> = toastEvents

    val refreshEvents =
        SingleLiveEvent<Any>()
    private val refreshEventsView = refreshEvents


    private var pendingReports = SnapshotStateMap<Any?, Any?>()

    /**
     * Defaults to RECEIVABLE. For requests that are not direct settlements, the settlement screen
     * treats entries as not editable until this changes.
     */
    val settlementType = mutableStateOf(SettlementType.RECEIVABLE)

    private var isDigitizing: MutableState<Boolean> = mutableStateOf(false)
    private val isSubmitting = mutableStateOf(false)
    private var isRefreshing: MutableState<Boolean> = mutableStateOf(false)


    private val isLoadingHistory = mutableStateOf(false)
    private var isLoadingDetails: MutableState<Boolean> = mutableStateOf(false)
    private val isLoadingSummary = mutableStateOf(false)
    private var isLoadingTransactions: MutableState<Boolean> = mutableStateOf(false)
    private var isLoadingAccounts: MutableState<Boolean> = mutableStateOf(false)


    private val isLoadingAll = mutableStateOf(false)
    private val isLoadingReport = mutableStateOf(false)


    /**
     * Runs on viewModelScope, so the fetch is cancelled when the view model is cleared. startRow
     * and pageSize go to JournalEntriesAction as given.
     */
    fun launchTransactions(
        businessId: List<String>,
        startRow: Int,
        pageSize: Int,
        startDate: String? = null,
        endDate: String?,
        token: String?,
        settlementType: String? = null,
        entityIds: List<String>? = null,
    ) {
        viewModelScope.launch(
            block = JournalEntriesAction(
                this, businessId, startRow,
                pageSize,
                startDate,
                endDate, token,
                settlementType,
                entityIds
            )
        )

    }


    companion object {

        @JvmStatic
        fun entityTypeOf(entity: Entity): Int {
            val type = when (entity) {
                Entity.CUSTOMER -> TransactionEntityType.CUSTOMER.type
                Entity.DRIVERS -> TransactionEntityType.DRIVER.type
                Entity.SUPPLIER -> TransactionEntityType.SUPPLIER.type
                Entity.BUSINESS -> TransactionEntityType.BUSINESS.type

                else -> null
            }

            return type ?: (throw NoWhenBranchMatchedException())

        }

        /** The entity's type id, under the name the loan history uses. */
        @JvmStatic
        fun entityTypeIdOf(entity: Entity): Int = entityTypeOf(entity)

        @JvmStatic
        fun paymentFilterTypes(settlementHistoryPaymentFilterState: MutableState<PaymentFilterTypes>): List<String> {
            return when (settlementHistoryPaymentFilterState.value) {
                PaymentFilterTypes.CREDIT -> listOf("LIABILITY")
                PaymentFilterTypes.CASH -> listOf("ASSET")
                else -> listOf("LIABILITY", "ASSET")
            }
        }


    }

    fun saveSettlement(
        mobileNumber: String,
        password: String,  tonesList: Int,
         notes: String,
        deleteDocumentsList: SnapshotStateList<Any?>,
        file: File?,
        documents: File?,
        attachment: File?
    ) {
        // SettlementEditAction takes tonesList before password, which differs from this method's
        // parameter order. Keep that order when changing either signature.
        viewModelScope.launch(
            block = SettlementEditAction(
                this, mobileNumber, tonesList,
                password, notes, deleteDocumentsList, file, documents, attachment
            )
        )

    }

    /**
     * ALL, the initial filter value, returns null, as does any other value that is not supplier,
     * customer or driver.
     */
    fun entityTypeId(): Int? {
        val intValue = entityFilter.value
        if (intValue == EntityFilterTypes.SUPPLIER.type)
            return TransactionEntityType.SUPPLIER.type
        else if (intValue == EntityFilterTypes.CUSTOMER.type)
            return TransactionEntityType.CUSTOMER.type
        else if (intValue == EntityFilterTypes.DRIVER.type)
            return TransactionEntityType.DRIVER.type

        return null
    }

    fun getLedgerDetails(): LedgerDetailsResponse? {

        return ledgerDetails.value
    }


    fun paymentFilterCode(): String? {

        // Reads creditFilter, not the public paymentFilter that the settlement screen resets. BOTH
        // yields null.
        return when (creditFilter.value) {
            PaymentFilterTypes.CREDIT ->
                "CREDIT"

            PaymentFilterTypes.CASH ->
                "CASH"

            else ->
                null
        }
    }

    fun digitiseFilterCode(): String? {
        // BOTH, the initial value, yields null.
        return when (digitiseFilter.value) {
            DigitiseFilterTypes.NON_TIN -> "NON_TIN"
            DigitiseFilterTypes.TIN -> "TIN"
            else -> null
        }

    }

    // The month the toolbar's picker chose and the transaction type it filters by; loadData reads both.
    private val selectedMonth = mutableStateOf<Calendar?>(null)
    private val transactionTypeState = mutableStateOf<String?>(null)
    // The contact whose ledger is open, if any.
    val ledgerContact = mutableStateOf<LedgerContact?>(null)
    // The tip store and the tip flags that the dashboard collects on each composition.
    val tipManager: CashBookRepository get() = tooltipManager
    // The component always hands the logger in; the settlement entry logs its saves through it.
    val analytics: AnalyticsLogger get() = analyticsLogger!!
    var addTipState: MutableState<Boolean>? = null
    var tipFlowState: MutableState<Boolean>? = null
    var detailTipState: MutableState<Boolean>? = null
    var ledgerTipState: MutableState<Boolean>? = null
    var receivableTipState: MutableState<Boolean>? = null
    // The payable and receivable tips: pending until that list first opens, then stored as seen.
    val payableTipPending = mutableStateOf(true)
    val payableTipSeen = mutableStateOf(false)
    val receivableTipPending = mutableStateOf(true)
    val receivableTipSeen = mutableStateOf(false)
    // The detail, add-entry and transaction-type tips' show flags, cleared as each tip is dismissed.
    val showFirstTip = mutableStateOf(true)
    val showSecondTip = mutableStateOf(true)
    val showThirdTip = mutableStateOf(true)

    // The loading state, as the details screen shows it.
    val detailsState get() = loadingState

    // The loading state as the settlement and loan screens observe it.
    val uiState: StateFlow<Loading> get() = loadingState

    // The amount of the settlement being made, cleared when a new settlement starts.
    var settlementAmount: Int? = null

    // The loan history's date range, unset until a filter sets it.
    val fromDateState = mutableStateOf<Calendar?>(null)
    val toDateState = mutableStateOf<Calendar?>(null)

    /** Sets the loan history's date range from the filter sheet's picked days (milliseconds), either left unset when not picked. */
    fun applyDateFilter(start: Long?, end: Long?) {
        fromDateState.value = start?.let { Calendar.getInstance().apply { timeInMillis = it } }
        toDateState.value = end?.let { Calendar.getInstance().apply { timeInMillis = it } }
    }

    /** Loads the journal entries of [accountTypeList] with the contact [entityId] of type [entityTypeId] into pagedTransactions. */
    fun loadJournalEntries(accountTypeList: List<String>, entityTypeId: Int, entityId: Int, fromDate: String?, toDate: String?, transactionType: String?) =
        launchTransactions(accountTypeList, entityTypeId, entityId, null, fromDate, toDate, transactionType, null)

    /**
     * Saves a loan given ([AccountType.ASSET]) or taken ([AccountType.LIABILITY]) on [date] with the contact [entityId]
     * of type [entityTypeId]; the answer comes on loanTransactionResult.
     */
    fun createLoanTransaction(accountType: AccountType, note: String?, amount: Double, date: String, entityId: Int, entityTypeId: Int) {
        viewModelScope.launch { LoanTransactionAction(this@LedgerDashboardViewModel, accountType, note, amount, date, date, entityId, entityTypeId, null, null, null).invoke(this) }
    }

    /** Loads the details of the entry [transactionIdentifier] of account [accountId] into ledgerDetails. */
    suspend fun loadLedgerDetails(transactionIdentifier: String, accountId: Int) =
        LoadLedgerDetailsAction(this, transactionIdentifier, accountId)()

    // The filter screen's working values (paymentType, tripType, entityType) and the saved ones the loads read
    // (paymentFilterCode, digitiseFilterCode, entityTypeId); Save copies the first into the second.
    val paymentType get() = cashFilter
    val savedPaymentType get() = creditFilter
    val tripType get() = digitiseTypeFilter
    val savedTripType get() = digitiseFilter
    val entityType get() = entityTypeFilter
    val savedEntityType get() = entityFilter
    val selectedEntity get() = selectedBusiness
    // The same values under the names of the filter lambdas: pending* are the working values, primaryFilter
    // (payment) and secondaryFilter (trip) the saved ones, selectedOption the chosen contact.
    val pendingPrimaryFilter get() = cashFilter
    val primaryFilter get() = creditFilter
    val pendingSecondaryFilter get() = digitiseTypeFilter
    val secondaryFilter get() = digitiseFilter
    val pendingEntityType get() = entityTypeFilter
    val selectedOption get() = selectedBusiness

    // The contact whose ledger is open, under the name the payable/receivable screen reads.
    val selectedContact get() = ledgerContact

    /** The search text of the payable/receivable screen (none is typed on the dashboard). */
    fun getTextFilter(): String? = null

    fun getPaymentModeFilter(): String? = paymentFilterCode()

    /** The date filter as the interval the ledger endpoints take. */
    fun getDateFilter(): String? = dateFilter.value.name

    /** The payment mode filter (CASH or CREDIT), null for both. */
    fun getTypeOfService(): String? = paymentFilterCode()

    fun getTransactionType(): String? = transactionTypeState.value

    fun getLedgerId(): Int? = selectedId

    // The same three filters, under the names the dashboard's sync action (LedgerSyncAction) reads them by.
    fun getFromDate(): String? = getTypeOfService()

    fun getToDate(): String? = getTransactionType()

    fun getEntityId(): Int? = getLedgerId()

    /**
     * Loads the journal entries the settlement categories screen lists: those of [accountTypeList] with the contact
     * [entityId] of type [entityTypeId], in [settlementStatus], of [transactionType] and [transactionTypeList].
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadDefaultEntities(accountTypeList: List<String>, entityTypeId: Int, entityId: Int, settlementStatus: String?,
                            transactionType: String?, query: String?, transactionTypeList: List<String>) =
        launchTransactions(accountTypeList, entityTypeId, entityId, settlementStatus, null, null, transactionType, transactionTypeList)

    /** Tags [transactions] to the settlement whose details are open (ledgerDetails); the answer comes on tagTransactionsResult. */
    fun tagTransactions(transactions: List<TransactionIdentifiers>) {
        val settlement = ledgerDetails.value ?: return
        val request = TagTransactionsRequest(settlement.transactionIdentifier.orEmpty(), settlement.entityDto?.entityId ?: 0, transactions)
        viewModelScope.launch {
            loading.value = Loading(isLoading = true)
            tagTransactionsResult.postValue(repository.dispatcher.execute { repository.tagTransactions(request) })
            loading.value = Loading(isLoading = false)
        }
    }

    // The confirm-amount sheet (ConfirmAmountBottomSheet): the entries being settled, the settled total of a refresh
    // (null or 0 takes the screen's own total), the amounts typed per entry; its Done tags the entries with their
    // amounts, and the answer (or a settle-now answer) closes it.
    val selectedJournalEntries = mutableStateListOf<JournalEntriesResponse?>()
    var refreshSettledAmount: Int? = null
    var enteredAmounts: SnapshotStateMap<String, String> = mutableStateMapOf()
    val getSettlementScreenData get() = tagTransactionsResult
    val shortShipmentBuyerResponse get() = settleNowResult

    /** Tags the entries of [amounts] (transaction identifier to amount) that get more than 0. */
    @Suppress("UNUSED_PARAMETER")
    fun confirmSettlementAmounts(amounts: Map<String, Int>, isRefresh: Boolean, totalAmount: Int) =
        tagTransactions(amounts.filterValues { it > 0 }.map { (id, amount) -> TransactionIdentifiers(amount.toDouble(), null, id) })

    /**
     * Tags [amounts] (transaction identifier to amount) to the settlement [settlementId] of the contact [contactId]
     * (the confirm-amount sheet's result handler); the answer comes on tagTransactionsResult.
     */
    suspend fun submitAmounts(amounts: Map<String, Int>, settlementId: String, contactId: Int) {
        val request = TagTransactionsRequest(settlementId, contactId, amounts.map { (id, amount) -> TransactionIdentifiers(amount.toDouble(), null, id) })
        loading.value = Loading(isLoading = true)
        tagTransactionsResult.postValue(repository.dispatcher.execute { repository.tagTransactions(request) })
        loading.value = Loading(isLoading = false)
    }

    /** Entries already linked to the settlement are tagged the same way. */
    suspend fun submitLinkedAmounts(amounts: Map<String, Int>, settlementId: String, contactId: Int) =
        submitAmounts(amounts, settlementId, contactId)

    // Whether the dashboard's bottom sheet is to be shown (FilterResultHandler's last kind sets it).
    val showBottomSheet = mutableStateOf(false)

    /** The same flag under the name the sheet's reset coroutine (Java) sets. */
    @JvmField
    val dialogVisible: MutableState<Boolean> = showBottomSheet

    /** Set with the settlement chosen on the entry details before the edit screen opens. */
    val isEditingSettlement = mutableStateOf(false)
    val selectedSettlementDetails = mutableStateOf<com.brisaza.ledgercommon.model.SettlementDetails?>(null)

    /** The settlement being edited, under the name the remove-settlement sheet reads it by. */
    val settlementDetails get() = selectedSettlementDetails

    /** An account's settlement (edited from its details) rather than a transaction's own settlement. */
    val isAccountProfile: Boolean get() = isEditingSettlement.value

    /** The loaded entry details (what the settlement sheets show and remove). */
    fun getDetails(): LedgerDetailsResponse? = getLedgerDetails()
    val response: LedgerDetailsResponse? get() = getLedgerDetails()

    fun isSettled(): Boolean = getLedgerDetails()?.settlementStatus == "SETTLED"

    // The payment history's names (PaymentHistoryFragment and its filter sheet): the payment filter, the dates,
    // the account types of the chosen payment filter, and the load of one contact's entries.
    val bookFilter get() = paymentFilter
    val paymentFilerType get() = paymentFilter
    val startDate get() = fromDateState
    val endDate get() = toDateState
    fun getBookState(filter: MutableState<PaymentFilterTypes>): List<String> = paymentFilterTypes(filter)
    fun getEntityName(entity: Entity): String = entity.tag

    fun filterEntity(accountTypes: List<String>, entityName: String, partnerId: Int, dateStart: String?, dateEnd: String?) =
        loadJournalEntries(accountTypes, entityTypeOf(Entity.values().first { it.tag == entityName }), partnerId, dateStart, dateEnd, null)

    /** The filter sheet's Save: the picked days (milliseconds; null leaves a date unset) and the payment filter. */
    fun applyPaymentFilters(from: Long?, to: Long?, type: PaymentFilterTypes) {
        fromDateState.value = from?.let { Calendar.getInstance().apply { timeInMillis = it } }
        toDateState.value = to?.let { Calendar.getInstance().apply { timeInMillis = it } }
        paymentFilter.value = type
    }

    /** A ledger's name in the app's language (the entry details' title). */
    val ledgerNameMapper get() = this
    fun ledgerName(name: String?): String = name?.let { internationalizationHelper.translate(it) }.orEmpty()

    // The edit screen's names (EditSettlementDetailsFragment): the settlement being edited, whether one is, what a
    // save answers, the loading state its base observes.
    val settlementDetailsState get() = selectedSettlementDetails
    fun isSettlement(): Boolean = isEditingSettlement.value
    val ledgerEvents: androidx.lifecycle.LiveData<Any> get() = settlementEditResult
    val screenState get() = loadingState

    private var loadedAccount: Pair<String, Int>? = null

    /** Loads the edited settlement's own entry into ledgerDetails, once per settlement (the screen asks on each composition). */
    fun loadAccountDetails(transactionIdentifier: String, accountId: Int) {
        if (loadedAccount == transactionIdentifier to accountId) return
        loadedAccount = transactionIdentifier to accountId
        viewModelScope.launch { loadLedgerDetails(transactionIdentifier, accountId) }
    }

    /**
     * The edit screen's Continue for a settlement: the new amount on the entry's date (or [date], in milliseconds,
     * when one was picked), its note, the documents taken off it and the files attached to it; the answer comes on
     * settlementEditResult.
     */
    fun updateLedgerEntry(detail: LedgerDetailsResponse, amount: String, date: Long, removed: List<com.brisaza.ledgercommon.model.DocumentResponseDto>, files: List<File?> = emptyList()) {
        val dropped = SnapshotStateList<Any?>().apply { removed.forEach { add(it.id.toInt()) } }
        val day = if (date == 0L) detail.transactionDate.orEmpty()
            else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(java.util.Date(date))
        saveSettlement(detail.transactionIdentifier.orEmpty(), day, amount.toDouble().toInt(), detail.note.orEmpty(), dropped, files.getOrNull(0), files.getOrNull(1), files.getOrNull(2))
    }

    /** The same save for an entry reached without a settlement (the screen's other branch). */
    fun saveLedgerEntry(detail: LedgerDetailsResponse, amount: String, date: Long, removed: List<com.brisaza.ledgercommon.model.DocumentResponseDto>, files: List<File?> = emptyList()) =
        updateLedgerEntry(detail, amount, date, removed, files)

    /** The answer of a settlement's removal (LoadSummaryAction posts it on deleteSettlementResult). */
    @Suppress("UNCHECKED_CAST")
    val removeSettlementEvents: androidx.lifecycle.LiveData<com.brisaza.base.Resource<Unit>>
        get() = deleteSettlementResult as androidx.lifecycle.LiveData<com.brisaza.base.Resource<Unit>>

    fun setSelectedMonth(month: Calendar?) {
        selectedMonth.value = month
        loadData()
    }

    fun setTransactionType(type: String?) {
        transactionTypeState.value = type
        loadData()
    }

    /** Reloads the journal entries for the chosen month, entity filter and transaction type. */
    fun loadData() {
        val month = selectedMonth.value
        val from = month?.let { SimpleDateFormat("yyyy-MM-01'T'00:00:00", Locale.US).format(it.time) }
        val to = month?.let {
            SimpleDateFormat("yyyy-MM-", Locale.US).format(it.time) +
                "%02dT23:59:59".format(Locale.US, it.getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        launchTransactions(emptyList(), entityTypeId() ?: 0, selectedId ?: 0, null, from, to, transactionTypeState.value, null)
    }

    fun isTourVisible(): Boolean {
        return showTourState.value
    }

}
