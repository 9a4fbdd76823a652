package com.brisaza.bookings.viewmodel

import app.analytics.AnalyticsLogger
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.brisaza.base.Loading
import com.brisaza.bookings.enums.BookingTabs
import com.brisaza.bookings.enums.ShortBookingStatus
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.AccountEntryDto
import com.brisaza.base.Resource
import kotlinx.coroutines.flow.Flow
import com.brisaza.bookings.model.response.BookingDocumentResponse
import com.brisaza.bookings.model.response.DigitizePricing
import com.brisaza.core.enums.BookingStatus
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.TransactionEntityType
import app.livedata.SingleLiveEvent
import app.core.GatewayHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ledger.calls.LedgerService
import app.flow2.AuthPreferenceStore
import config.RemoteConfigManager
import app.booking2.BookingService
import androidx.paging.PagingData
import app.cache.LocalizedText
import app.booking.coroutines.observeBookingsJob
import app.booking.coroutines.observeUserBookingsJob
import app.ledger.calls.EntityTransactionCall
import com.brisaza.ledgercommon.model.EntityTransactionRequest
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.brisaza.bookings.model.response.BookingVerificationResponse
import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import kotlinx.coroutines.delay

open class BookingsViewModel(
    val repository: BookingService,
    gatewayHolder: GatewayHolder,
    private val preferenceManager: AuthPreferenceStore,
    private val appUtils: LedgerService,
    private val remoteConfigManagerInterface: RemoteConfigManager,
    val translationHelper: LocalizedText,
    val analytics: AnalyticsLogger,
) : LedgerCommonViewModel(analytics, translationHelper, gatewayHolder, appUtils, preferenceManager) {

    /** The signed-in user's store, as the booking jobs collect it. */
    internal val preferenceStore: AuthPreferenceStore get() = preferenceManager

    /** The booking the detail screen shows, as the refresh observer sets it; the screen recomposes on it. */
    val bidDetails = mutableStateOf<PostedBid?>(null)
    @set:JvmName("putPostedBid")
    var postedBid: PostedBid? by bidDetails

    var bookingDocument: BookingDocumentResponse? = null

    var selectedBid: PostedBid? = null
    var loadingFlag: Boolean = false
    @JvmField var pendingFlag: Boolean = false
    // Set while a refresh runs without the loading indicator.
    var silentRefresh: Boolean = false
    val loading = MutableStateFlow(Loading())
    val submitLoading = MutableStateFlow(Loading())
    val uploadEvents2 = SingleLiveEvent<Any>()
    val dialogEvents2 = SingleLiveEvent<Any>()

    val isRefreshing = mutableStateOf(false)
    @JvmField var bookingItems: List<Any> = emptyList()
    val selectedFilter = mutableStateOf<Any?>(null)
    val isFetching = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val amountText = mutableStateOf("")
    val remarksText = mutableStateOf("")

    val digitizePricing = mutableStateOf(DigitizePricing())

    /** The buying and selling rates as the booking details sheet edits them (whole numbers as text). */
    val buyingRate = mutableStateOf("")
    val sellingRate = mutableStateOf("")

    val promptEvents = SingleLiveEvent<Any>()
    val promptEventsPublic = promptEvents

    init {
        mutableStateOf(false)
        mutableStateOf("")
        mutableStateOf("")
        SingleLiveEvent<Any>()
    }

    val confirmEvents = SingleLiveEvent<Any>()
    val confirmEventsPublic = confirmEvents

    val bookingStatuses = mutableStateOf<List<Any>>(emptyList())

    internal val cancelEvents = SingleLiveEvent<Any>()
    val cancelEventsPublic = cancelEvents
    val navigateEvents = SingleLiveEvent<Any>()
    val navigateEventsPublic = navigateEvents

    val toastEvents = SingleLiveEvent<Any>()
    val toastEventsPublic = toastEvents

    val dialogEvents = SingleLiveEvent<Any>()
    val dialogEventsPublic = dialogEvents

    val snackbarEvents = SingleLiveEvent<String>()
    val snackbarEventsPublic = snackbarEvents
    val finishEvents = SingleLiveEvent<Any>()
    val finishEventsPublic = finishEvents

    val selectedBidId = mutableStateOf<Int?>(null)
    /** The bookings screen's tab (BookingTabs type); the screen loads the tab it is set to. */
    val selectedTab = mutableStateOf(BookingTabs.TRUCK_IT_IN.type)
    val uploadEvents = SingleLiveEvent<Resource<*>>()
    val uploadEventsPublic = uploadEvents
    val shareEvents = SingleLiveEvent<Any>()
    val shareEventsPublic = shareEvents

    val refreshEvents = SingleLiveEvent<Resource<*>>()
    val refreshEventsPublic = refreshEvents

    private val bidDetail = mutableStateOf<PostedBid?>(null)
    /** The bid that a shipment search opened, as the posted-bid card shows it. */
    val bidUiState: State<PostedBid?> get() = bidDetail
    private val cancelReason = mutableStateOf<String?>(null)
    private val pickupEvents = SingleLiveEvent<Resource<*>>()
    val pickupEventsPublic = pickupEvents
    internal val dropEvents = SingleLiveEvent<Any>()
    val dropEventsPublic = dropEvents
    val paymentState = mutableStateOf<PostedBid?>(null)

    val pricingFlow = MutableStateFlow<PagingData<PostedBid>>(PagingData.empty())
    val pricingFlowPublic = pricingFlow
    internal val documentsFlow = MutableStateFlow<PagingData<PostedBid>>(PagingData.empty())
    /** The bookings tabs' pages: the ongoing bookings and the cancelled ones. */
    val brisaZaBookings: Flow<PagingData<PostedBid>> get() = pricingFlow
    val otherBookings: Flow<PagingData<PostedBid>> get() = documentsFlow
    val shipmentRequests = mutableStateOf<List<DigitizeShipmentRequest>>(emptyList())
    /** The selected booking's trip expenses, as the expenses screen lists them. */
    val expenseEntries = mutableStateOf<List<AccountEntryDto>>(emptyList())

    val documentEvents = SingleLiveEvent<Resource<*>>()
    val documentEventsPublic = documentEvents
    val ratingEvents = SingleLiveEvent<Resource<*>>()
    val ratingEventsPublic = ratingEvents
    val chatEvents = SingleLiveEvent<Any>()
    val chatEventsPublic = chatEvents

    val isDownloading = mutableStateOf(false)
    val pendingBid = mutableStateOf<PostedBid?>(null)
    val selectedIndex = mutableStateOf(-1)
    val retryCount = mutableStateOf(0)
    val isExpanded = mutableStateOf(false)
    val isVisible = mutableStateOf(false)

    private var bookingItemsList: List<Any> = emptyList()

    /**
     * digitizePricing holds a default DigitizePricing() until remote config returns.
     */
    init {
        viewModelScope.launch {
            digitizePricing.value = remoteConfigManagerInterface.getDigitizePricing()
        }
        // The user's stored configs, as they change: UserConfigLoader takes the expanded trip statuses and the document types from them.
        viewModelScope.launch {
            preferenceManager.userConfigPreference.collect { app.booking.coroutines.UserConfigLoader(this@BookingsViewModel, null).invoke(it, null) }
        }
    }

    /**
     * Suspends until the result is fetched, then hands it to onResult on the caller's coroutine.
     */
    suspend fun fetchAndDeliverBookingResult(
        id: Int,
        text: String,
        value: Int,
        onResult: (Pair<*, *>) -> Unit
    ) {
        onResult(fetchBookingData(id, value, text))
    }

    /**
     * Prefers a positive bookingId, then a positive id, else 0; a null bid also gives 0. E.g.
     * bookingId 0 with id 42 gives 42.
     */
    fun getBookingId(bid: PostedBid?): Int = resolveBookingId(bid)

    companion object {
    @JvmStatic
    fun resolveBookingId(bid: PostedBid?): Int {
        var id = 0
        if (bid != null) {
            if (bid.bookingId > 0) {
                id = bid.bookingId
            } else if (bid.id > 0) {
                id = bid.id
            }
        }
        return id
    }
    }

    /**
     * The when has no else branch, so adding a BookingStatus entry fails to compile until it is
     * mapped here. All eight loading and dropoff stages collapse to IN_TRANSIT.
     */
    fun toShortBookingStatus(bookingStatus: BookingStatus): ShortBookingStatus {
        return when (bookingStatus) {
            BookingStatus.CREATED -> ShortBookingStatus.CREATED
            BookingStatus.BID_ASSIGNED -> ShortBookingStatus.BID_ASSIGNED
            BookingStatus.ACKNOWLEDGED -> ShortBookingStatus.DISPATCH_STARTED
            BookingStatus.LEFT_FOR_LOADING,
            BookingStatus.ARRIVED_FOR_LOADING,
            BookingStatus.LOADING_STARTED,
            BookingStatus.LOADING_COMPLETED,
            BookingStatus.LEFT_FOR_DROPOFF,
            BookingStatus.ARRIVED_AT_DROPOFF,
            BookingStatus.UNLOADING_STARTED,
            BookingStatus.UNLOADING_COMPLETED -> ShortBookingStatus.IN_TRANSIT
            BookingStatus.COMPLETED -> ShortBookingStatus.TRIP_COMPLETE
            BookingStatus.CANCELLED -> ShortBookingStatus.CANCELLED
        }
    }

    /**
     * The loading state is switched on before the repository call and off after it returns.
     */
    suspend fun fetchBookingData(id: Int, value: Int, text: String): Pair<*, *> {
        loading.tryEmit(Loading(null, true))
        val result = repository.downloadBill(id, value, text)
        loading.tryEmit(Loading(null, false))
        return result
    }

    fun loadBookingDetails() {
        // With no selected bid the request is made with id 0. postedBid keeps its old value until
        // the coroutine finishes.
        viewModelScope.launch {
            postedBid = repository.getBookingDetails(getBookingId(selectedBid))
            // The upload sheet lists the booking's documents from here (documentList).
            loadDocuments(getBookingId(selectedBid))
        }
    }

    /** The signed-in trucker's ongoing bookings, into uploadEvents2, again whenever the stored user changes; and their trips. */
    fun loadBookings() {
        viewModelScope.launch { observeBookingsJob() }
        viewModelScope.launch { loadShipmentRequests() }
    }

    /** The trucker's cancelled bookings, page by page, as the bookings screen's other tab lists them (otherBookings). */
    fun loadCancelledBookings() {
        viewModelScope.launch { observeUserBookingsJob(viewModelScope, false) }
    }

    /** The trucker's digitized trips (first page), which the bookings screen lists below the bookings. */
    suspend fun loadShipmentRequests() {
        val result = repository.execute { appUtils.gateway.fetchDigitizeTrips(0, null, null, null) }
        if (result is Resource.Success) shipmentRequests.value = result.data
    }

    /** Opens the shipment (booking) with this id on the posted-bid card. */
    fun searchShipment(shipmentId: Int) {
        selectedBidId.value = shipmentId
        viewModelScope.launch { bidDetail.value = repository.getBookingDetails(shipmentId) }
    }

    fun loadBookingDocuments() {
        viewModelScope.launch { bookingDocument = repository.getBookingDocuments(getBookingId(selectedBid)) }
    }

    /**
     * Does nothing when no bid is selected. entityId is set synchronously, before the coroutine
     * starts.
     */
    fun loadTransactions() {
        selectedBid?.let {
            accountTypeState.value = getBookingId(it)
            val type = TransactionEntityType.BOOKING.type
            viewModelScope.launch { loadEntityTransactions(type) }
        }
    }

    /** The ledger entries of the entity in accountTypeState (here the booking), for the ledger details observers. */
    override suspend fun loadEntityTransactions(type: Int) {
        val request = EntityTransactionRequest(accountTypeState.value ?: 0, type)
        ledgerDetailsEvent.postValue(appUtils.dispatcher.fetchRawData { EntityTransactionCall(appUtils, request, selectedBid?.driverNumber).invoke() })
    }

    /** Loads the selected booking's ledger entries (its trip expenses) into expenseEntries; no bid, no call. */
    fun fetchExpenseData() {
        val bid = selectedBid ?: return
        viewModelScope.launch {
            setLoadingState(true)
            val request = EntityTransactionRequest(getBookingId(bid), TransactionEntityType.BOOKING.type)
            val result = appUtils.dispatcher.fetchRawData { appUtils.gateway.fetchEntityTransaction(bid.driverNumber, 0, request) }
            if (result is Resource.Success) expenseEntries.value = result.data.data.orEmpty()
            setLoadingState(false)
        }
    }

    /**
     * Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared. A null value
     * is passed through unchanged. The answer goes out on ratingEvents, whose observers close the
     * cancellation charges sheet and update the detail.
     */
    fun submitAmount(bid: PostedBid, value: Double?) {
        viewModelScope.launch {
            ratingEvents.value = repository.submitAmount(bid, value)
        }
    }

    /**
     * Keeps the flag in step with the emitted Loading state.
     */
    fun setLoadingState(value: Boolean) {
        loadingFlag = value
        loading.tryEmit(Loading(null, value))
    }

    // The booking detail screen: its sheets, documents, verification and status events.
    val localizedText: LocalizedText get() = translationHelper
    /** The market the amounts are shown for (its currency). */
    val preferences = currency.Region()
    val remoteConfig: RemoteConfigManager get() = remoteConfigManagerInterface
    val isLoading get() = loading
    val showBidSheet = mutableStateOf(false)
    val documentsAvailable = mutableStateOf(false)
    /** The selected booking's documents; the payment request needs some. */
    val documentList = mutableStateOf<List<DocumentResponse>>(emptyList())
    val verificationDocuments get() = documentList
    val bookingVerification = mutableStateOf<BookingVerificationResponse?>(null)
    val bookingVerificationLiveData get() = bookingVerification
    val bidList = mutableStateOf<List<PostedBid>>(emptyList())
    val statusMessage = mutableStateOf<String?>(null)
    val bookingStatus = mutableStateOf<Any?>(null)
    /** The payment request's answer (a message). */
    val bookingLoadEvents = SingleLiveEvent<Resource<*>>()
    val bookingListEvents = SingleLiveEvent<Resource<*>>()
    val verificationEvents = SingleLiveEvent<Resource<Any>>()
    /** The booking's pricing lines. */
    val bookingDetailEvents = SingleLiveEvent<Resource<Any>>()
    /** The booking as a poll reads it again. */
    val statusUpdateEvents = SingleLiveEvent<Resource<*>>()

    /** The number the detail screen shows for a booking: its booking id (see [resolveBookingId]). */
    fun getBookingNumber(bid: PostedBid?): Int = resolveBookingId(bid)

    /** The selected booking's verification steps and documents, as they change on the way. */
    suspend fun trackBookingLocation() {
        val id = getBookingId(selectedBid ?: postedBid)
        @Suppress("UNCHECKED_CAST")
        verificationEvents.postValue(repository.execute { repository.gateway.verificationPayment(id) } as Resource<Any>)
        uploadEvents.postValue(repository.execute { repository.gateway.fetchAllBookingDocuments(id) })
    }

    /** Reads the booking again every half minute until it is completed or cancelled. */
    suspend fun pollBookingStatus() {
        while (true) {
            delay(30_000)
            val bid = repository.getBookingDetails(getBookingId(selectedBid ?: postedBid)) ?: continue
            statusUpdateEvents.postValue(Resource.Success(bid))
            if (bid.bookingStatus == BookingStatus.COMPLETED || bid.bookingStatus == BookingStatus.CANCELLED) return
        }
    }

    /** Moves the booking one status on (with the collected amount, if any); the answer goes to documentEvents. */
    fun processNextStatus(bid: PostedBid, amount: Double?) {
        viewModelScope.launch { app.booking.coroutines.BookingStatusEventTask(bid, this@BookingsViewModel, amount).run() }
    }

    /** The reassign call's answer (see ReassignBookingTask); the reassignment sheet closes on it. */
    val reAssignResult get() = confirmEvents

    /** Gives the selected booking to the driver and vehicle picked on the reassignment sheet. */
    fun reAssignBooking(driverId: Int, vehicleId: Int) {
        viewModelScope.launch { app.booking.coroutines.ReassignBookingTask(this@BookingsViewModel, driverId, vehicleId).run() }
    }

    /** After a reassignment the booking is read again: its driver and vehicle changed. */
    suspend fun onBookingReassigned() {
        postedBid = repository.getBookingDetails(getBookingId(selectedBid ?: postedBid))
    }

    /** Asks for the booking's payment into the trucker's bank account; the answer goes to bookingLoadEvents. */
    fun requestPayment(bid: PostedBid) {
        val body = com.google.gson.JsonObject().apply { addProperty("bookingId", getBookingId(bid)) }
        viewModelScope.launch {
            setLoadingState(true)
            bookingLoadEvents.postValue(repository.execute { repository.gateway.bankPaymentRequest(body) })
            setLoadingState(false)
        }
    }

    /** Reloads the booking's pricing lines into bookingDetailEvents. */
    suspend fun loadBookingStatus() {
        @Suppress("UNCHECKED_CAST")
        bookingDetailEvents.postValue(repository.execute { repository.gateway.fetchPaymentPricing(getBookingId(selectedBid ?: postedBid)) } as Resource<Any>)
    }

    // The trip detail screen: a digitized trip and its expenses and revenues.
    val selectedShipmentId = mutableStateOf<Int?>(null)
    val tripDetail = mutableStateOf<DigitizeShipmentRequest?>(null)
    val showTransactionsSheet = mutableStateOf(false)
    val closeEvent = SingleLiveEvent<Any>()
    var showingExpenses = false
    /** The trip's expenses or revenues, whichever the sheet shows. */
    var tripTransactions: List<*> = emptyList<Any>()
    /** The trip's customer, for a new entry added from the trip. */
    val partnerContact: LedgerContact? get() = tripDetail.value?.let { LedgerContact(id = it.customerId, fullName = it.customerName) }

    /** The weighbridge slip's upload: its answer closes the upload sheet. */
    val uploadResult = SingleLiveEvent<Resource<*>>()

    /** Uploads the weighbridge slip (a JPEG of [image]) with the loaded weight in tonnes, for the selected booking. */
    fun uploadWeighbridgeSlip(weight: String, image: android.graphics.Bitmap?) {
        val bitmap = image ?: return
        viewModelScope.launch {
            val file = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                java.io.File.createTempFile("slip", ".jpg").also { f -> f.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) } }
            }
            app.bookings.viewmodel.UploadDocumentCoroutine(this@BookingsViewModel, weight.toDouble(), file, null).invoke(this)
        }
    }

    /** Loads the selected trip; a failed load closes the screen. */
    suspend fun loadTripDetail() {
        val result = repository.execute { repository.gateway.fetchDigitizedTrip(selectedShipmentId.value ?: 0) }
        if (result is Resource.Success) tripDetail.value = result.data else closeEvent.postValue(result)
    }

    /** Opens the trip's expenses (or revenues) in the sheet. */
    fun loadTransactions(isExpense: Boolean) {
        val trip = tripDetail.value ?: return
        showingExpenses = isExpense
        tripTransactions = (if (isExpense) trip.expenses else trip.revenues).orEmpty()
        showTransactionsSheet.value = true
    }

    /** Asks to add an expense or revenue to the trip, for its customer. */
    fun openAddTransaction(isExpense: Boolean, contact: LedgerContact?) {
        navigateEvents.postValue(isExpense to contact)
    }

    /** Asks to show the trip's attachments. */
    fun onAttachmentsClicked() {
        navigateEvents.postValue(tripDetail.value?.attachmentUrls)
    }

    /** The document types a booking takes (DOCUMENT_TYPES of the user config; UserConfigLoader stores them in bookingItems). */
    private suspend fun loadDocuments(bookingId: Int) {
        val documents = repository.execute { repository.gateway.fetchAllBookingDocuments(bookingId) }
        if (documents is Resource.Success) documentList.value = documents.data.orEmpty()
    }

    /** The booking's documents, under the name the upload sheet's panels read. */
    val uploadedDocuments get() = documentList

    val bookingDocTypes: List<Int> get() = bookingItems.filterIsInstance<Int>()

    /** Uploads [file] as a document of type [typeId] to the selected booking, then lists the booking's documents again; a failure is a message. */
    fun uploadDocument(file: java.io.File, typeId: Int) {
        val bookingId = getBookingId(selectedBid ?: postedBid)
        viewModelScope.launch {
            loadingState.value = Loading(isLoading = true)
            val result = repository.execute { repository.gateway.uploadDocuments(typeId, file.name, bookingId, repository.uploadImage(file)) }
            if (result is Resource.Success) loadDocuments(bookingId)
            else if (result is Resource.ResourceError) snackbarEvents.value = result.throwable.message
            loadingState.value = Loading()
        }
    }
}
