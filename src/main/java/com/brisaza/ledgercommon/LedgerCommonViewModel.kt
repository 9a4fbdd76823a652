package com.brisaza.ledgercommon

import android.os.Bundle
import app.analytics.AnalyticsLogger
import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.y0_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import app.ledger.LedgerEntryLoader
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.map
import com.brisaza.base.Loading
import com.brisaza.common.model.Driver
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.ExpenseTypeFuel
import com.brisaza.ledgercommon.createtransaction.model.FuelType
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import config.ConfigEntry
import app.core.GatewayHolder as ContentLambda
import app.cache.LocalizedText
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import com.brisaza.base.Resource
import app.flow2.AuthPreferenceStore
import app.ledger.calls.LedgerService as TransactionRepository
import section.TransactionSectionItem
import utils.isNullOrZeroFloat
import app.ui.base.BaseViewModel

open class LedgerCommonViewModel(
    private val navigator: AnalyticsLogger,
    private val internationalizationHelper: LocalizedText,
    val contactRepository: ContentLambda,
    val ledgerRepository: TransactionRepository,
    val userPreferenceManager: AuthPreferenceStore
) : BaseViewModel() {

    /** The analytics logger (the subclasses keep theirs as `analytics`; the entry-type handler reaches this one by that name). */
    val ledgerAnalytics: AnalyticsLogger get() = navigator

    /** The edit screen's names for the entry's description and for clearing the form. */
    val description get() = descriptionState
    fun reset() = resetForm()

    var isEditMode = false
    var isFromTrip = false
    var isFromDetails = false
    var driver: Driver? = null

    val bottomSheetState: MutableState<Any?> = mutableStateOf(null)

    // Background scope for the paged list loads
    private val ioScope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)

    val paymentModeState = mutableStateOf<Int?>(null)
    val searchTextState = mutableStateOf("")
    private val _errorEvent = SingleLiveEvent<Any?>()
    val errorEvent = _errorEvent
    /**
     * An id of -1 marks that no customer is chosen, matching the other -1 defaults below.
     */
    val customerState = mutableStateOf(Customer(-1, "", "", "", "", ""))
    private val _businesses = MutableStateFlow<PagingData<LedgerContact>>(PagingData.empty())
    val businesses = _businesses
    private val _customers = MutableStateFlow<PagingData<Customer>>(PagingData.empty())
    val customers = _customers
    private val _suppliers = MutableStateFlow<PagingData<LedgerContact>>(PagingData.empty())
    val suppliers = _suppliers
    private val _transactions = MutableStateFlow<PagingData<LedgerDetailsResponse>>(PagingData.empty())
    val transactions = _transactions
    private val _accountEntries = MutableStateFlow<PagingData<LedgerDetailsResponse>>(PagingData.empty())
    val accountEntries = _accountEntries
    private val _successEvent = SingleLiveEvent<Any?>()
    val successEvent = _successEvent
    private val _navigationEvent = SingleLiveEvent<Any?>()
    val navigationEvent = _navigationEvent
    val selectedItemState = mutableStateOf<LedgerDetailsResponse?>(null)
    private val _dialogEvent = SingleLiveEvent<Any?>()
    val dialogEvent = _dialogEvent
    private val _deleteEvent = SingleLiveEvent<Any?>()
    val deleteEvent = _deleteEvent
    private val _driversAndVehicles = MutableStateFlow<PagingData<LedgerContact>>(PagingData.empty())
    val driversAndVehicles = _driversAndVehicles
    val selectedEntityState = mutableStateOf<Entity?>(null)
    val selectedEntityTypeState = mutableStateOf(Entity.CUSTOMER)
    /**
     * A value of -1 means nothing is selected; resetForm restores it.
     */
    val selectedCustomerIdState = mutableStateOf(-1)
    val selectedNameState = mutableStateOf("")
    // The dashboard response the dashboard's result observer keeps.
    val dashboardResponse = mutableStateOf<com.brisaza.ledgercommon.model.LedgerDashBoardResponse?>(null)
    val amountState = mutableStateOf("")
    val dateState = mutableStateOf<Date?>(null)
    val referenceState = mutableStateOf("")
    val selectedIntervalState = mutableStateOf(-1)
    val selectedIdState = mutableStateOf(-1)
    val selectedTypeIdState = mutableStateOf(-1)
    val noteState = mutableStateOf("")
    val selectedCategoryState = mutableStateOf<LedgerTransactionCategory?>(null)
    private val _uploadEvent = SingleLiveEvent<Any?>()
    val uploadEvent = _uploadEvent
    private val _transactionCreatedEvent = SingleLiveEvent<Any?>()
    val transactionCreatedEvent = _transactionCreatedEvent
    val refreshEvent = SingleLiveEvent<Any?>()
    val isNewEntryState = mutableStateOf(true)
    val isEditingState = mutableStateOf(false)
    private val _ledgerDetailsLoadingState = MutableStateFlow(Loading())
    val ledgerDetailsLoadingState = _ledgerDetailsLoadingState
    val selectedTripState = mutableStateOf<Any?>(null)
    private val _transactionLoadingState = MutableStateFlow(Loading())
    val transactionLoadingState = _transactionLoadingState
    val intervalState = mutableStateOf(IntervalType.MONTHLY)
    val filterState = mutableStateOf(SelectFilterEnum.NONE)
    val selectedAccountTypeState = mutableStateOf<AccountType?>(null)
    /** The id of the driver or vehicle whose ledger is open (the fleet screens set it); null when none. */
    val accountTypeState = mutableStateOf<Int?>(null)
    val selectedTransactionTypeState = mutableStateOf<SelectedEntryType?>(null)
    val ledgerEntriesState = mutableStateOf<List<Any>>(emptyList())
    val accountsState = mutableStateOf<List<Any>>(emptyList())
    private val _transactionUpdatedEvent = SingleLiveEvent<Any?>()
    val transactionUpdatedEvent = _transactionUpdatedEvent
    private val _ledgerDetailsEvent = SingleLiveEvent<Any?>()
    val ledgerDetailsEvent = _ledgerDetailsEvent
    val categoriesState = mutableStateOf<List<LedgerTransactionCategory>>(emptyList())
    private val _customerCreatedEvent = SingleLiveEvent<Any?>()
    val customerCreatedEvent = _customerCreatedEvent
    val selectedOptionState = mutableStateOf<Any?>(null)
    private val _contactCreatedEvent = SingleLiveEvent<Any?>()
    val contactCreatedEvent = _contactCreatedEvent
    private val _contactsEvent = SingleLiveEvent<Any?>()
    val contactsEvent = _contactsEvent
    private val _accountEntriesEvent = SingleLiveEvent<Any?>()
    val accountEntriesEvent = _accountEntriesEvent
    private val _customerDetailsEvent = SingleLiveEvent<Any?>()
    val customerDetailsEvent = _customerDetailsEvent
    // The contact details as the ledger's driver listing observes them.
    @JvmField val searchTriggerAlias = _customerDetailsEvent
    val selectedPostedBidState = mutableStateOf<PostedBid?>(null)
    val digitizeRequestState = mutableStateOf<DigitizeShipmentRequest?>(null)
    val selectedVehicleValueState = mutableStateOf<Vehicle?>(null)
    /** The receipt's file, or the customer the trip sheet's digitize step bills (`TripSheetActions`, `BookingActionLambda`). */
    val receiptState = mutableStateOf<Any?>(null)
    /**
     * The value is nullable on purpose: setSelected accepts null as a third value besides true and
     * false.
     */
    val isSelectedState = mutableStateOf<Boolean?>(false)
    val selectedDriverState = mutableStateOf<Driver?>(null)
    /** The driver picked for a form (the fleet's add-driver screen reads it). */
    val selectedDriver: Driver? get() = selectedDriverState.value
    // The customer loaded for the driver listing (its salary goes to the driver).
    val customer get() = customerState
    private val _supplierDetailsEvent = SingleLiveEvent<Any?>()
    private val _transactionsPageEvent = SingleLiveEvent<Any?>()
    val supplierDetailsEvent = _supplierDetailsEvent
    // A created or updated entry: the ledger dashboard reloads its data on either.
    val ledgerUpdated = MediatorLiveData<Any?>().apply {
        addSource(_transactionCreatedEvent) { value = it }
        addSource(_transactionUpdatedEvent) { value = it }
    }
    val transactionsPageEvent = _transactionsPageEvent
    private val _pickerEvent = SingleLiveEvent<Any?>()
    val pickerEvent = _pickerEvent
    private val _categoryEvent = SingleLiveEvent<Any?>()
    val categoryEvent = _categoryEvent
    val descriptionState = mutableStateOf("")
    val attachmentState = mutableStateOf<File?>(null)
    val selectedShipmentState = mutableStateOf<Any?>(null)
    private val _fuelEvent = SingleLiveEvent<Any?>()
    val fuelEvent = _fuelEvent
    private val _shipmentEvent = SingleLiveEvent<Any?>()
    val shipmentEvent = _shipmentEvent
    val contactsDataState = mutableStateOf(LedgerContactsData())
    /**
     * isSelected is a nested mutable state. clearEntryFields sets it to false instead of replacing
     * the entry.
     */
    val expenseTypeState = mutableStateOf(ConfigEntry(R.string.office_expense, mutableStateOf(false)))
    val selectedSupplierState = mutableStateOf<Any?>(null)
    val selectedContactValueState = mutableStateOf<LedgerContact?>(null)
    /** The phone contact picked for a new driver, which the add-driver screen fills its form from. */
    val driverContact = mutableStateOf<com.brisaza.ledgercommon.model.ContactData?>(null)
    val selectedBusinessState = mutableStateOf<Any?>(null)
    /**
     * Starts with empty strings and a null type, so buildValidityState reports invalid until
     * fields are filled.
     */
    val expenseFuelState = mutableStateOf<ExpenseTypeFuel?>(ExpenseTypeFuel("", "", "", null, ""))
    val isValidState = mutableStateOf(false)
    val selectedTabIndexState = mutableStateOf(0)
    val searchQueryState = mutableStateOf("")
    val filterQueryState = mutableStateOf("")
    val transactionDetailsState = mutableStateOf<Any?>(null)
    val ledgerSummaryState = mutableStateOf<Any?>(null)
    val isDocumentsState = mutableStateOf(false)
    /**
     * The ids 1 to 3 and the card order are fixed for the life of this view model; the clear
     * methods reset the contents but not the list.
     */
    val documentCards = listOf(
        DocumentCardData(1, R.drawable.ic_document, R.string.bill_t, mutableStateOf(null)),
        DocumentCardData(2, R.drawable.ic_document, R.string.challan, mutableStateOf(null)),
        DocumentCardData(3, R.drawable.ic_document, R.string.other, mutableStateOf(null))
    )

    // The names the ledger, booking and fleet screens read and write these states under.
    val loadingState = MutableLiveData(Loading())
    val searchLoadingState = MutableLiveData(Loading())
    val submitLoadingState = MutableLiveData(Loading())
    val loadingEvents = MutableStateFlow(Loading())
    val ledgerEvents = MutableLiveData<Any?>()
    // The results the ledger jobs post (y0_2: the live data type they post through).
    val vehicleSearchEvents = y0_2()
    val driverSearchEvents = y0_2()
    val supplierSearchEvents = y0_2()
    val customerSearchEvents = y0_2()
    // The save jobs' answer: each reaches the form that waits for it once.
    val tabEvents = SingleLiveEvent<Any>()
    val navigationEvents = y0_2()
    val errorEvents = y0_2()
    val shipmentEvents = y0_2()
    val digitizeEvents = y0_2()
    val fuelEvents = y0_2()
    val searchTrigger = y0_2()
    // The paged lists the ledger jobs publish through PagingDataEmitter, by the index it is given.
    val supplierListEvents = MutableStateFlow<Any?>(PagingData.empty<Any>())
    val contactsLoadState = MutableStateFlow<Any?>(PagingData.empty<Any>())
    val businessListEvents = MutableStateFlow<Any?>(PagingData.empty<Any>())
    val vehicleListEvents = MutableStateFlow<Any?>(PagingData.empty<Any>())
    val driverListEvents = MutableStateFlow<Any?>(PagingData.empty<Any>())
    val customerListEvents = MutableStateFlow<Any?>(PagingData.empty<Any>())
    val transactionEvents = MutableLiveData<Any?>()
    /** The id of the entity (booking, contact) whose transactions loadEntityTransactions fetches. */
    val entityId = mutableStateOf<Int?>(null)
    /** The payment mode picked on the entry form, as its string resource id (paymentModeState). */
    val documentState get() = paymentModeState
    val dateRangeState = mutableStateOf<Calendar?>(null)
    val selectedContactState get() = selectedCategoryState
    val selectedEntity get() = selectedEntityTypeState
    @JvmField val deleteEventsAlias = deleteEvent
    // The contacts loaded by tag, as the ledger drivers listing observes them.
    @JvmField val shipmentEventsAlias = contactsEvent
    // The settlement entry's name for the note.
    val notes get() = noteState
    val translator get() = internationalizationHelper
    var isDirty = false
    /** The add-entity sheet's pick: the kind of contact to add next, handed on as a navigation event. */
    fun onAddNewEntity(entity: Entity) {
        isDirty = true
        selectedEntityTypeState.value = entity
        _navigationEvent.value = entity
    }
    // The entry form's flags: a save that goes on to the trip sheet, and a reload of the form under way.
    var isSaving = false
    /** Set when the trip sheet opens its filters. */
    var clearAll = false
    // The document card whose file the image picker fills.
    var selectedDocumentCardData: DocumentCardData? = null
    var isRefreshingForm = false
    // The names the entry forms read these under: the job results and the loading state.
    val vehicleSearchEventsAlias get() = vehicleSearchEvents
    // The save jobs' answers (tabEvents), whose errors the create-transaction form shows.
    val errorEventsAlias get() = tabEvents
    val categoryEventsAlias get() = categoryEvent
    val tabEventsAlias get() = tabEvents
    @JvmField val loadingStateAlias = loadingState.asFlow()
    fun getLoadingStateAlias() = loadingStateAlias
    // The loading state as the selection sheets show it.
    val customerSearchEventsAlias: Flow<Any> get() = loadingState.asFlow()

    // The reminder channel (WhatsApp or SMS, as its string resource) that the reminder sheet shows as chosen.
    val selectedReminderChannel = mutableStateOf<Int?>(null)
    // The entity chosen on the ledger filters (working and saved, as the filter screen keeps them).
    val entitySelection = mutableStateOf<LedgerContact?>(null)
    val savedEntitySelection = mutableStateOf<LedgerContact?>(null)
    // The contact picked on the entity sheet for the filters.
    val filterContactState get() = entitySelection
    // The entry form's step; the entity sheet hides its add button on step 3.
    val currentStep = mutableStateOf(0)
    // The category sheet's search text.
    val categorySearchQueryState = mutableStateOf("")

    /**
     * Loads the categories of an entry of [entryType] for the category sheet, once (categoryEvent); the sheet
     * opens for a chosen entity ([tag]) and lists all of the entry type's categories.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetchByTag(tag: String, entryType: SelectedEntryType) {
        viewModelScope.launch { LedgerEntryLoader(this@LedgerCommonViewModel, null, entryType).invoke() }
    }

    /** A category picked on the category sheet: it becomes the entry's category. */
    fun onCategorySelected(category: LedgerTransactionCategory) {
        selectedContactState.value = category
    }

    /** Loads the contacts of the entity [tag] for an entry of [entryType]. */
    fun getContacts(tag: String, entryType: SelectedEntryType) = fetchByTag(tag)

    /** Loads the contacts of one entity type (customers, suppliers, drivers) with no name filter. */
    fun loadDefaultEntities(tag: String = "") = fetchByTag(tag)

    /** The entity pickers' loads (settlement, loan book): the contacts of [entities] named like [searchText]. */
    fun loadDefaultEntities(searchText: String, entities: Array<Entity>, index: Int) = searchEntities(searchText, entities, index)

    fun setup(searchText: String, entities: Array<Entity>, index: Int) = searchEntities(searchText, entities, index)

    /** The business contacts of the loan book's picker. */
    fun loadEntities() = loadBusinesses()

    /** The contacts a loan entry is made with, into contactsDataState. */
    fun loadLedgerData() {
        viewModelScope.launch { (contactRepository.getLedgerContacts("", "") as? Resource.Success)?.let { setContactsData(it.data) } }
    }

    // A contact picked on an entity picker.
    val entitySelectedEvent = SingleLiveEvent<Any?>()
    // The entry detail screen's names for the events and states above.
    @JvmField val digitizedTintRef = _errorEvent
    @JvmField val formSubmit = _transactionUpdatedEvent
    @JvmField val digitizeEventsAlias = _uploadEvent
    @JvmField val navigationEventsAlias = _navigationEvent
    @JvmField val dialogEventsRef = _dialogEvent
    @JvmField val dialogEventsRefAlias = _deleteEvent
    @JvmField val refreshEventsAlias = refreshEvent
    @JvmField val pickerEventsAlias = _pickerEvent
    @JvmField val textFieldState = transactionDetailsState
    @JvmField val editStateAlias = isEditingState
    // The loan history's type filter (Given, Taken or Both, as the filter sheet shows them).
    val selectedLoanType get() = filterQueryState

    /** The transactions of the entity [entityId] of the given type, published on the ledger details event. */
    open suspend fun loadEntityTransactions(type: Int) {
        _ledgerDetailsEvent.postValue(ledgerRepository.getLedgerDetails(type, null, entityId.value))
    }

    fun getInternationalizationHelper(): LocalizedText = internationalizationHelper
    // The vehicle selection sheet's text helper of its rows.
    val vehicleRowConfig: LocalizedText get() = internationalizationHelper
    // The trip selection sheet's names: its TIN tab lists what loadBusinesses loads, its non-TIN tab
    // what loadCustomerList loads; the filter button opens the trip filters. Both are cached, as a page can be
    // collected only once and the sheet collects again on each composition.
    val tinTrips = _businesses.map { page -> page.map { com.brisaza.ledgercommon.model.OwnerTripsDropDownModel(it.id ?: -1, it.fullName.orEmpty()) } }.cachedIn(viewModelScope)
    val nonTinTrips = _customers.map { page -> page.map { com.brisaza.ledgercommon.model.OwnerTripsDropDownModel(it.id, it.companyName) } }.cachedIn(viewModelScope)
    val tripsLoadingState get() = loadingEvents
    fun openFilters() { _navigationEvent.value = androidx.navigation.ActionOnlyNavDirections(R.id.tripFiltersFragment) }

    fun logEvent(eventName: String, params: Bundle? = null) {
        navigator.logEvent(eventName, params)
    }

    /**
     * Null fuel details fail both branches. Any entry type other than EXPENSE, including null,
     * also requires voucherNumber and loanAmount. This returns the shared isValidState, not a
     * copy, so the caller sees later re-evaluations too.
     */
    fun buildValidityState(): MutableState<Boolean> {
        val fuel = expenseFuelState.value
        when (getSelectedEntryType()) {
            SelectedEntryType.EXPENSE -> {
                // A non-numeric amount or litres string such as "12a" parses to null and counts
                // as invalid. Blank strings are filtered out first because && stops at
                // the first false.
                isValidState.value = !fuel?.amount.isNullOrBlank() &&
                        !isNullOrZeroFloat(fuel?.amount?.toFloatOrNull()) &&
                        !fuel?.litres.isNullOrBlank() &&
                        !isNullOrZeroFloat(fuel?.litres?.toFloatOrNull()) &&
                        fuel?.type != null
            }

            else -> {
                isValidState.value = !fuel?.amount.isNullOrBlank() &&
                        !isNullOrZeroFloat(fuel?.amount?.toFloatOrNull()) &&
                        !fuel?.litres.isNullOrBlank() &&
                        !isNullOrZeroFloat(fuel?.litres?.toFloatOrNull()) &&
                        !fuel?.voucherNumber.isNullOrBlank() &&
                        !fuel?.loanAmount.isNullOrBlank() &&
                        fuel?.type != null
            }
        }
        return isValidState
    }

    fun getExpenseCategory(): ConfigEntry =
        expenseTypeState.value

    fun getContactsData(): LedgerContactsData =
        contactsDataState.value

    fun getSelectedTypeId(): Int =
        selectedTypeIdState.value

    fun getSelectedEntryType(): SelectedEntryType? =
        selectedTransactionTypeState.value

    fun getAccountType(): AccountType? = selectedAccountTypeState.value

    fun getCustomer(): Customer =
        customerState.value

    fun getDate(): Date? =
        dateState.value

    fun getFilter(): SelectFilterEnum = filterState.value

    fun getCategories(): List<LedgerTransactionCategory> = categoriesState.value

    fun getSelectedPostedBid(): PostedBid? =
        selectedPostedBidState.value

    fun getSelectedVehicle(): Vehicle? =
        selectedVehicleValueState.value

    fun getDigitizeRequest(): DigitizeShipmentRequest? =
        digitizeRequestState.value

    fun getSelectedIdValue(): Int =
        selectedIdState.value

    fun getSelectedCustomerId(): Int =
        selectedCustomerIdState.value

    fun getSelectedName(): String = selectedNameState.value

    /**
     * The comparison ignores case; for example, "fleet" and "Fleet" both match.
     */
    fun isFleet(): Boolean =
        getSelectedName().uppercase() == "FLEET"

    /**
     * The comparison ignores case, the same way as in isFleet.
     */
    fun isTrip(): Boolean =
        getSelectedName().uppercase() == "TRIP"

    /**
     * Build all transaction categories for the summary section.
     */
    fun buildTransactionCategories(response: LedgerDetailsResponse?): ArrayList<TransactionSectionItem> {
        // Every call builds new item states, so these rows never update on their own; rebuild them
        // after the form changes. Entry types are matched by enum name, so ASSET and LIABILITY
        // must keep those names.
        val newCategories = arrayListOf(
            TransactionSectionItem(
                com.brisaza.common.R.string.vehicle,
                com.brisaza.core.R.drawable.ic_truck,
                mutableStateOf(getSelectedVehicle() != null),
                mutableStateOf(selectedCategoryState.value?.vehicle ?: false)
            ),
            TransactionSectionItem(
                R.string.trip,
                R.drawable.ic_note,
                mutableStateOf(
                    getSelectedPostedBid() != null || getDigitizeRequest() != null || response?.tripDto != null
                ),
                mutableStateOf(selectedCategoryState.value?.trip ?: false)
            ),
            TransactionSectionItem(
                if (getSelectedEntryType() == SelectedEntryType.REVENUE) R.string.voucher else com.brisaza.common.R.string.fuel,
                R.drawable.ic_fuel_new,
                mutableStateOf(isValidState.value),
                mutableStateOf(
                    selectedCategoryState.value?.fuel == true ||
                            selectedCategoryState.value?.voucher == true
                )
            ),
            TransactionSectionItem(
                R.string.note,
                R.drawable.ic_pen_paper,
                mutableStateOf(descriptionState.value.isNotEmpty()),
                mutableStateOf(
                    selectedCategoryState.value?.note == true
                            || getSelectedEntryType()?.name == "ASSET" || getSelectedEntryType()?.name == "LIABILITY"
                )
            ),
            TransactionSectionItem(
                R.string.documents,
                R.drawable.ic_paperclip,
                mutableStateOf(documentCards.any { it.document.value != null || (it.entityDocument != null && it.isToBeDeleted.value == false) }),
                mutableStateOf(
                    selectedCategoryState.value?.note == true
                            || getSelectedEntryType()?.name == "ASSET" || getSelectedEntryType()?.name == "LIABILITY"
                )
            )
        )

        return newCategories
    }

    @Keep
    enum class PaymentMode(
        val value: String
    ) {
        CASH("CASH"),
        CREDIT("CREDIT"),
        NONE("NONE")
    }

    /**
     * This is a one-time snapshot: the returned state does not track later edits, so call it again
     * after each change. An amount of "abc" parses to null and disables submit. "" is never
     * parsed because isNotEmpty() short-circuits.
     */
    fun buildSubmitEnabledState(): MutableState<Boolean> = mutableStateOf(
        amountState.value.isNotEmpty() && (amountState.value.toFloatOrNull() ?: 0.0f) > 0.0f
                && (selectedContactValueState.value != null || getExpenseCategory().isSelected.value) &&
                selectedCategoryState.value != null &&
                paymentModeState.value != null
    )

    fun resetForm() {
        selectedCustomerIdState.value = -1
        selectedNameState.value = ""
        selectedCategoryState.value = null
        amountState.value = ""
        // Resetting puts the date at the current time rather than null.
        setDate(Date())
        referenceState.value = ""
        setPostedBid(null)
        setSelectedVehicle(null)
        setSelectedId(-1)
        selectedTypeIdState.value = -1
        setNote("")
    }

    fun clearEntryFields() {
        descriptionState.value = ""
        selectedContactValueState.value = null
        getExpenseCategory().isSelected.value = false
        selectedEntityState.value = null
        attachmentState.value = null
        setSelectedDriver(null)
        paymentModeState.value = null
        (documentCards).forEach {
            it.document.value = null
            it.entityDocument = null
        }
        expenseFuelState.value = ExpenseTypeFuel("", "", "", null, "")
        // clearAll runs last and sets expenseFuelState to null. After this call the fuel state is
        // null, not the empty ExpenseTypeFuel set just above.
        clearAll(false)
    }

    /** The customer CustomerListingFragment hands back under "customerRequestKey". */
    fun onCustomerResult(bundle: Bundle) {
        customerState.value = bundle.getParcelable("CUSTOMER_STATE") ?: return
    }

    /** The loading state, under the name the digitize screens hand to BaseFragment's loading observer. */
    val citySection get() = loadingState

    fun clearDocuments() {
        descriptionState.value = ""
        attachmentState.value = null
        documentCards.forEach {
            it.document.value = null
            it.entityDocument = null
        }
    }

    /**
     * The vehicle is kept unless isTrip is true. The posted bid and digitize request are always
     * cleared.
     */
    fun clearAll(isTrip: Boolean) {
        selectedCategoryState.value = null
        descriptionState.value = ""
        setCategories(emptyList())
        expenseFuelState.value = null
        documentCards.forEach {
            it.document.value = null
            it.entityDocument = null
        }
        if (isTrip) setSelectedVehicle(null)
        setPostedBid(null)
        setDigitizeRequest(null)
    }

    fun createTransaction(
        amount: String? = "",
        date: String? = "",
        note: String? = "",
        reference: String? = "",
        categoryId: String? = "",
        vehicleId: String? = "",
        tripId: String? = "",
        shipmentId: String? = "",
        file: File?,
        fuelDetails: String? = null
    ) {
        viewModelScope.launch {
            // The repository takes shipmentId before tripId, which differs from this method's
            // parameter order.
            _transactionCreatedEvent.postValue(
                ledgerRepository.createTransaction(
                    getTransactionEntityType(), amount, date, note, reference, categoryId, vehicleId,
                    shipmentId, tripId, fuelDetails, file
                )
            )
        }
    }

    fun updateTransaction(
        transactionId: Int? = null,
        amount: String? = "",
        date: String? = "",
        note: String? = "",
        reference: String? = "",
        categoryId: String? = "",
        vehicleId: String? = "",
        tripId: String? = "",
        shipmentId: String? = "",
        file: File?,
        fuelDetails: String? = null
    ) {
        viewModelScope.launch {
            // Same argument order as in createTransaction: shipmentId comes before tripId in the
            // repository call.
            _transactionUpdatedEvent.postValue(
                ledgerRepository.updateTransaction(
                    transactionId, getTransactionEntityType(), amount, date, note, reference, categoryId,
                    vehicleId, shipmentId, tripId, fuelDetails, file
                )
            )
        }
    }

    /**
     * A null entity, or a tag not listed here, is sent as SUPPLIER.
     */
    fun getTransactionEntityType(): Int =
        when (selectedEntityState.value?.tag) {
            Entity.CUSTOMER.tag -> TransactionEntityType.CUSTOMER.type
            Entity.DRIVERS.tag -> TransactionEntityType.DRIVER.type
            Entity.SUPPLIER.tag -> TransactionEntityType.SUPPLIER.type
            Entity.BUSINESS.tag -> TransactionEntityType.BUSINESS.type
            else -> TransactionEntityType.SUPPLIER.type
        }

    fun searchByTag(name: String) {
        // The tab index is used directly as a position in Entity.entries. The tab order must match
        // the enum declaration order, and an index outside it throws IndexOutOfBoundsException.
        fetchByTag(Entity.entries[selectedTabIndexState.value].tag, name)
    }

    fun setAccountType(type: AccountType?) {
        selectedAccountTypeState.value = type
    }

    fun setDate(date: Date?) {
        dateState.value = date
    }

    fun setContactsData(data: LedgerContactsData?) {
        contactsDataState.value = data ?: LedgerContactsData()
    }

    fun selectContact(items: List<LedgerContact>?, selectedTab: Entity) {
        val selectedEntry = selectedContactValueState.value
        // Restoring only happens when the stored contact belongs to the tab being shown. Matching
        // rows are flagged and then replace the stored contact, so it becomes the same instance as
        // the list item.
        if (selectedEntry != null && selectedEntry.contactType == selectedTab.tag && items != null) {
            items.forEach { item ->
                if (item.id == selectedEntry.id) {
                    item.isSelected = true
                    selectedContactValueState.value = item
                }
            }
        }
    }

    fun setSelected(selected: Boolean?) {
        isSelectedState.value = selected
    }

    fun setNote(note: String) {
        noteState.value = note
    }

    fun loadLedgerDetails(ledgerType: Int? = null, contactId: Int? = null, vehicleId: Int? = null) {
        viewModelScope.launch {
            // The repository takes vehicleId before contactId, unlike the order of this method's
            // parameters.
            _ledgerDetailsEvent.postValue(ledgerRepository.getLedgerDetails(ledgerType, vehicleId, contactId))
        }
    }

    fun fetchByTag(tag: String = "", name: String = "") {
        viewModelScope.launch {
            _contactsEvent.postValue(contactRepository.getLedgerContacts(tag, name))
        }
    }

    /**
     * Saves a contact made on a form (the add- and edit-customer screens') as a ledger contact, a new one or,
     * with its id, the one it edits; the answer goes to uploadEvent. The flags say which form it came from:
     * the contact is sent as it is.
     */
    /**
     * The add-customer form's Done in the form ViewModelProviderLambda calls: a new contact from the form's fields
     * ([id] and [city] when known), saved as uploadItem saves it. The [logo] goes up with the customer's own save.
     */
    @Suppress("UNUSED_PARAMETER")
    fun saveTransaction(fullName: String, phoneNumber: String, email: String, contactType: String, address: String,
                        pocName: String, id: Int?, city: String?, logo: File?) =
        uploadItem(LedgerContact(id = id, fullName = fullName, phoneNumber = phoneNumber, email = email,
            contactType = contactType, address = address, pocName = pocName, city = city), false, false)

    fun uploadItem(ledgerContact: LedgerContact, isCustomerPartner: Boolean, isFullFillmentContact: Boolean) {
        loadingState.value = Loading(isLoading = true)
        viewModelScope.launch {
            _uploadEvent.value = contactRepository.repository.fetchResponseData {
                (if (ledgerContact.id == null) app.core.SaveContactSuspend(contactRepository, ledgerContact, null)()
                else app.core.UpdateContactSuspend(contactRepository, ledgerContact, null)()) as com.brisaza.network.model.BaseResponse<LedgerContact>
            }
            loadingState.value = Loading()
        }
    }

    fun setSelectedDriver(driver: Driver?) {
        selectedDriverState.value = driver
    }

    fun setSelectedId(id: Int) {
        selectedIdState.value = id
    }

    fun setDigitizeRequest(request: DigitizeShipmentRequest?) {
        digitizeRequestState.value = request
    }

    fun setPostedBid(bid: PostedBid?) {
        selectedPostedBidState.value = bid
    }

    fun loadCustomerDetails(
        date: String?,
        balance: String?,
        customerId: Int?,
        typeId: Int?,
        key: String?,
        name: String?
    ) {
        viewModelScope.launch {
            // The repository order is id, date, balance, name, key, typeId, not the order of the
            // parameters here.
            _customerDetailsEvent.postValue(
                ledgerRepository.getCustomerDetails(customerId, date, balance, name, key, typeId)
            )
        }
    }

    fun setSelectedVehicle(vehicle: Vehicle?) {
        selectedVehicleValueState.value = vehicle
    }

    // The vehicle sheet's selection: its flag and id beside the vehicle.
    val vehicleSelectedState = mutableStateOf(false)
    val selectedVehicleIdState = mutableStateOf<Int?>(null)

    fun setVehicleSelected(selected: Boolean) {
        vehicleSelectedState.value = selected
    }

    fun setSelectedVehicleId(vehicleId: Int?) {
        selectedVehicleIdState.value = vehicleId
    }

    fun loadSupplierDetails(
        date: String?,
        balance: String?,
        supplierId: Int?,
        typeId: Int?,
        key: String?,
        name: String?
    ) {
        viewModelScope.launch {
            // Same repository argument order as loadCustomerDetails.
            _supplierDetailsEvent.postValue(
                ledgerRepository.getSupplierDetails(supplierId, date, balance, name, key, typeId)
            )
        }
    }

    fun setCategories(categories: List<LedgerTransactionCategory>) {
        categoriesState.value = categories
    }

    fun loadDriversAndVehicles() {
        // The flow is emptied first, so the list shows no stale pages while the new paging flow
        // starts.
        _driversAndVehicles.value = PagingData.empty()
        // Because ioScope has a SupervisorJob, a failing load does not cancel the other loads
        // running on it.
        ioScope.launch {
            ledgerRepository.getDriversAndVehicles().collect { _driversAndVehicles.value = it }
        }
    }

    fun searchEntities(searchText: String, dataState: Array<Entity>, entityTypeId: Int) {
        // Empty text reloads with an empty tag and name. Non-empty text looks up the tag by
        // position, and an entityTypeId outside the array throws IndexOutOfBoundsException.
        if (searchText.isNotEmpty()) {
            val type = dataState[entityTypeId].tag
            fetchByTag(dataState[entityTypeId].tag, searchText)
        } else {
            fetchByTag()
        }
    }

    private var customerListJob: Job? = null

    fun loadCustomerList(pageNumber: Int?, pageSize: Int?, customerName: String) {
        customerListJob?.cancel()
        customerListJob = viewModelScope.launch {
            // This collects on viewModelScope, so it stops when that scope is cancelled. Each call
            // replaces the previous collector writing to _customers.
            contactRepository.getCustomers(pageNumber, pageSize, customerName).collect { _customers.value = it }
        }
    }

    fun loadAccountEntries(id: String?, type: AccountType?) {
        viewModelScope.launch {
            _accountEntriesEvent.postValue(ledgerRepository.getAccountEntries(id, type))
        }
    }

    fun loadBusinesses(name: String? = null) {
        // The flow is reset to empty before collecting, for the same reason as
        // loadDriversAndVehicles.
        _businesses.value = PagingData.empty()
        ioScope.launch {
            ledgerRepository.getBusinesses(name).collect { _businesses.value = it }
        }
    }

    fun loadTransactionsPage(pageNumber: Int) {
        viewModelScope.launch {
            _transactionsPageEvent.postValue(ledgerRepository.getTransactions(pageNumber))
        }
    }

    // LedgerItemsList's paging (ledger.ui): whether pages remain after the last one loaded, and loading the next.
    var hasMorePages = false
    private var ledgerItemsPage = 0
    fun getLedgerItemsForPage() = loadTransactionsPage(++ledgerItemsPage)

    companion object {
        /**
         * Ids run from 1 to 8 in list order, and a new list is built on every call.
         */
        fun getFuelTypes(): List<FuelType> = listOf(
            FuelType(1, R.string.petrol, "PETROL"),
            FuelType(2, R.string.diesel, "DIESEL"),
            FuelType(3, R.string.cng, "CNG"),
            FuelType(4, R.string.biodiesel, "BIO_DIESEL"),
            FuelType(5, R.string.lpg, "LPG"),
            FuelType(6, R.string.ethanol, "ETHANOL"),
            FuelType(7, R.string.imported, "IMPORTED"),
            FuelType(8, R.string.others, "OTHERS")
        )

        /**
         * Only DRIVERS and SUPPLIER are mapped. Any other tag, including BUSINESS and null,
         * resolves to CUSTOMER.
         */
        fun getEntityByTag(tag: String?): Entity =
            when (tag) {
                Entity.DRIVERS.tag -> Entity.DRIVERS
                Entity.SUPPLIER.tag -> Entity.SUPPLIER
                else -> Entity.CUSTOMER
            }
    }
}
