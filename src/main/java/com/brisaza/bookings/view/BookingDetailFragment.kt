/*
 * Shows the details of one posted bid (booking) as a Compose screen inside a Hilt fragment, and
 * drives its status changes, documents, payment request and trip expense actions. setupViews
 * copies the booking's requested amount, status and document flag from the shared view model into
 * fragment state, starts loading the details and registers the LiveData observers. For bookings
 * that are neither completed nor cancelled, it also starts location tracking and status polling.
 * createComposeView hosts the composition built by BookingDetailContent. BookingDetailScreen reads
 * the view model and the fragment's status state, and opens its four modal sheets by setting flags
 * that a LaunchedEffect consumes.
 */
package com.brisaza.bookings.view

import app.cache.LocalizedText
import components.BodyText
import components.TitleText as HeadingText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import ca.BookingSummaryCard
import com.facebook.imagepipeline.nativecode.S0
import com.facebook.imagepipeline.nativecode.q
import com.facebook.imagepipeline.nativecode.r
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R
import com.brisaza.bookings.R as BookingsR
import com.brisaza.bookings.enums.ShortBookingStatus
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.BidCategoryType
import com.brisaza.core.enums.BookingStatus
import com.brisaza.core.model.PostedBid
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.ledgercommon.R as LedgerCommonR
import app.evsavan.FormStateViewModel
import app.evsavan.getDropCityName
import app.evsavan.getPickupLocation
import app.evsavan.getShipmentDescription
import app.evsavan.getStopCount
import app.evsavan.toDocumentItems
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigRepository as RemoteConfigManager
import com.brisaza.base.Loading
import extensions.ModalSheet as BottomSheet
import u7.toLiveData
import app.bookings.ui.AmountInfo
import app.bookings.ui.BidAmountObserver
import app.bookings.ui.BidSheetContent
import app.bookings.ui.BookingDataObserver
import app.bookings.ui.BookingDetailContent
import app.bookings.ui.BookingDetailDataObserver
import app.bookings.ui.BookingListObserver
import app.bookings.ui.BookingLoadObserver
import app.bookings.ui.BookingDetailResourceHandler
import app.bookings.ui.BookingVerificationObserver
import app.bookings.ui.ConfirmationSheetContent
import app.bookings.ui.DocumentsSheetContent
import app.bookings.ui.DocumentsTileContent
import app.bookings.ui.FragmentEventHandler
import app.bookings.ui.HiltBookingDetailFragment
import app.bookings.ui.PaymentRequestSheetContent
import app.bookings.ui.PickupEventsObserver
import app.bookings.ui.PickupLocationInfo
import app.bookings.ui.RateInfo
import app.bookings.ui.RouteInfo
import app.bookings.ui.StatusUpdateObserver
import app.bookings.ui.StopCountInfo
import app.bookings.ui.UploadEventsObserver
import app.bookings.ui.VehicleInfo
import app.bookings.ui.changeDriver
import app.bookings.ui.documentList
import app.bookings.ui.onConfirmNextStatus
import app.bookings.ui.onNextStatusClick
import app.bookings.ui.trackedBookingStatuses
import y9.DriverDetailsCard

/**
 * The opt-in covers ModalBottomSheetState and rememberModalBottomSheetState, which the
 * experimental Material API marks for opt-in; the base class calls the overridden setupViews,
 * getLiveData, createComposeView and getTitleResId.
 */
@OptIn(ExperimentalMaterialApi::class)
class BookingDetailFragment : HiltBookingDetailFragment() {

    /**
     * lateinit, so it must be injected before setupViews reads it; reading it earlier throws
     * UninitializedPropertyAccessException. setupViews makes it visible and routes its events to
     * FragmentEventHandler(this, 2).
     */
    @Inject
    lateinit var toolbarEventsObserversPartner: FormStateViewModel

    /**
     * Scoped to the navigation_booking graph, so every destination in that graph shares this
     * instance and its postedBid for as long as the graph is on the back stack.
     */
    val viewModel: BookingsViewModel by hiltNavGraphViewModels(BookingsR.id.navigation_booking)

    /**
     * Runs on the IO dispatcher under a SupervisorJob, so one failing child does not cancel its
     * siblings; it is bound to no lifecycle and lasts until cancelled explicitly.
     */
    val fragmentScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Compose state, so composables that read it recompose when it changes; setupViews sets it
     * from amountRequestedByPartner and leaves it at 0.0 when that is null or there is no booking.
     */
    val amountRequested: MutableState<Double> = mutableStateOf(0.0)
    /**
     * Read for the next-status label only when pendingFlag is false; the default holds until
     * setupViews maps the booking's status.
     */
    val shortStatus: MutableState<ShortBookingStatus> = mutableStateOf(ShortBookingStatus.IN_TRANSIT)
    /**
     * Read for the next-status label only when pendingFlag is true; setupViews copies the
     * booking's status here.
     */
    val fullStatus: MutableState<BookingStatus> = mutableStateOf(BookingStatus.LEFT_FOR_LOADING)

    /**
     * Puts a download action above a lazy list of document rows, all on the sheet background
     * colour; documentList fills the rows and receives this fragment and the localized text.
     */
    @Composable
    fun DocumentsSheet(
        onDownloadClick: () -> Unit,
        documents: List<*> = emptyList<Any>(),
        localizedText: LocalizedText
    ) {
        // Remembered so the list keeps its scroll position across recompositions.
        val listState = rememberLazyListState()
        val documentItems = toDocumentItems(documents) ?: emptyList()
        Box(modifier = Modifier.background(colorResource(CommonR.color.bottom_sheet_bg))) {
            Column {
                S0(LedgerCommonR.string.download, onDownloadClick)
                // wrapContentHeight lets the list size itself to its rows inside the sheet instead
                // of filling it.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = dimensionResource(R.dimen._16sdp)),
                    state = listState,
                    contentPadding = PaddingValues(vertical = dimensionResource(R.dimen._12sdp)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16sdp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    documentList(documentItems, this@BookingDetailFragment, localizedText)
                }
            }
        }
    }

    /**
     * The clickable modifier sits on the Card, so a tap anywhere on the card runs onClick, not
     * only a tap on the title text.
     */
    @Composable
    fun ActionCard(title: String, onClick: () -> Unit) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
        ) {
            Text(text = title)
        }
    }

    /**
     * Builds the whole detail screen: a scrolling summary, driver, quick-action and trip-expense
     * column, plus a next-status control over its bottom edge while the booking is active. It also
     * composes the confirmation, payment request, bid and documents sheets. Sheets open when a
     * flag turns true, which a LaunchedEffect turns into a show() call.
     */
    @Composable
    fun BookingDetailScreen(
        bookingsViewModel: BookingsViewModel,
        onDocumentsClick: (PostedBid) -> Unit,
        showActions: Boolean
    ) {
        // Timestamp of the last next-status click, used to debounce the button
        val lastClickTime = remember { mutableStateOf(0L) }
        // Tied to this composition; show() is a suspend function, so sheets open inside launched
        // coroutines, which are cancelled when the screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Rejecting HalfExpanded means the sheet only moves between Hidden and fully Expanded; the
        // other three sheets are set up the same way.
        val paymentRequestSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val confirmationSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val bidSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val documentsSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // Set to true by the summary card's last callback and cleared by the LaunchedEffect that
        // opens the documents sheet.
        val showDocumentsSheet = remember { mutableStateOf(false) }
        val showConfirmation = remember { mutableStateOf(false) }
        val paymentRequested = remember { false }

        // A Box, so the next-status control can be aligned to BottomCenter over the scrolling
        // column.
        Box(modifier = Modifier.background(colorResource(CommonR.color.screen_background))) {
            val summaryExpanded = remember { mutableStateOf(false) }
            // Read on every recomposition; when it is null, only the sheets below are composed,
            // and the bid sheet is left out too.
            val bid = bookingsViewModel.postedBid
            if (bid != null) {
                // Only an id equal to BidCategoryType.PER_TONNE.value counts as per tonne. Every
                // other id, including unknown ones, gets the per-vehicle label and isPerTonne =
                // false in RateInfo and onNextStatusClick.
                val isPerTonne = bid.bidCategoryTypeId == BidCategoryType.PER_TONNE.value
                val rateType = if (isPerTonne) {
                    stringResource(CommonR.string.per_tonne)
                } else {
                    stringResource(CommonR.string.per_vehicle)
                }
                // The shipment number is formatted through the composable stringResource, while
                // the booking number uses the fragment's getString with the number turned into a
                // String.
                val shipmentNo = stringResource(CommonR.string.shipment_no, bid.shipmentId)
                val bookingNo = getString(
                    BookingsR.string.booking_no,
                    bookingsViewModel.getBookingNumber(bookingsViewModel.postedBid).toString()
                )
                val pickupLocation: ShipmentLocationsResponseDto? = getPickupLocation(bid.shipmentLocations)
                val stopCount = getStopCount(bid.shipmentLocations)
                val localizedText = bookingsViewModel.localizedText
                // Falls back to an empty string, so the summary card always gets a non-null drop
                // city.
                val dropCity = getDropCityName(localizedText, bid.shipmentLocations) ?: ""
                // Remembered with the bid and localized text as keys, so the description is rebuilt
                // when either changes.
                val route = remember(bid, localizedText) { getShipmentDescription(bid, localizedText) }

                // The column scrolls on its own, so long content can pass under the bottom-aligned
                // control, which stays in place.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // translate is given the pickup city name, or null when there is no pickup
                    // location.
                    val pickupCity = localizedText.translate(pickupLocation?.cityName)
                    val subtitle = "$rateType | $shipmentNo"
                    val status = bid.bookingStatus
                    BookingSummaryCard(
                        summaryExpanded,
                        pickupCity,
                        dropCity,
                        status,
                        bookingNo,
                        subtitle,
                        { PickupLocationInfo(pickupLocation) },
                        { StopCountInfo(stopCount) },
                        { RouteInfo(route, bookingsViewModel, bid) },
                        { RateInfo(isPerTonne, bid) },
                        { VehicleInfo(bid) },
                        { AmountInfo(bid, bookingsViewModel) },
                        showActions,
                        { showDocumentsSheet.value = true }
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
                    // The driver card is composed only when driverId is not -1. Its fourth
                    // argument is true only while the booking is neither completed nor cancelled,
                    // and its fifth is the remote config boolean redesign_bid_placement.
                    if (bid.driverId != -1) {
                        val remoteConfig = bookingsViewModel.remoteConfig as RemoteConfigManager
                        // Called on each composition of this branch, before the flag is read
                        // below.
                        remoteConfig.fetchRemoteConfig()
                        DriverDetailsCard(
                            bid.driverName,
                            bid.driverNumber,
                            bid.vehicleRegistration,
                            bid.bookingStatus != BookingStatus.COMPLETED &&
                                bid.bookingStatus != BookingStatus.CANCELLED,
                            remoteConfig.remoteConfig.getBoolean("redesign_bid_placement"),
                            FragmentEventHandler(this@BookingDetailFragment, 0),
                            { changeDriver(bookingsViewModel, bid, this@BookingDetailFragment) }
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
                    // documentCount is the size of documentList at this composition.
                    // paymentRequested comes from remember { false } above.
                    QuickActions(
                        bid,
                        bookingsViewModel.documentList.value.size,
                        paymentRequestSheetState,
                        paymentRequested,
                        coroutineScope,
                        onDocumentsClick
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
                    // Tapping the card navigates through the action from this fragment to the trip
                    // expenses detail.
                    ActionCard(stringResource(BookingsR.string.trip_expense)) {
                        findNavController().navigate(BookingsR.id.action_bookingDetailFragment_to_TripExpensesDetail)
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._24sdp)))
                }

                // Only active bookings can move on to the next status
                if (bid.bookingStatus != BookingStatus.COMPLETED && bid.bookingStatus != BookingStatus.CANCELLED) {
                    // The label comes from trackedBookingStatuses when pendingFlag is true, and
                    // from ShortBookingStatus otherwise. The state that setupViews filled is
                    // chosen by the same flag. For example, a current short status of type 2 shows
                    // the entry whose type is 3.
                    val nextStatusLabel = if (bookingsViewModel.pendingFlag) {
                        // first throws NoSuchElementException when no entry has a type exactly one
                        // above the current one. The current status therefore needs a tracked
                        // successor whose type follows directly.
                        val nextStatus = trackedBookingStatuses.first { it.type == fullStatus.value.type + 1 }
                        localizedText.translate(nextStatus.name)
                    } else {
                        val nextStatus = ShortBookingStatus.entries.first { it.type == shortStatus.value.type + 1 }
                        nextStatus.toString(LocalContext.current)
                    }
                    // The modifier pads the element and pins it to the bottom centre of the Box.
                    // onClick hands the debounce timestamp, the bid, isPerTonne and the
                    // showConfirmation flag to onNextStatusClick.
                    r(
                        Modifier
                            .padding(
                                horizontal = dimensionResource(R.dimen._16sdp),
                                vertical = dimensionResource(R.dimen._12sdp)
                            )
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        nextStatusLabel,
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(CommonR.color.primary_button_bg),
                            contentColor = colorResource(CommonR.color.white)
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen._40sdp)),
                        onClick = {
                            onNextStatusClick(
                                lastClickTime,
                                bid,
                                bookingsViewModel,
                                isPerTonne,
                                showConfirmation,
                                this@BookingDetailFragment
                            )
                        }
                    )
                }
            }

            // LaunchedEffect(Unit) runs once each time this branch enters composition. Clearing
            // the flag removes the branch again, so the next time the flag is set to true the
            // sheet opens again.
            if (showConfirmation.value) {
                LaunchedEffect(Unit) {
                    coroutineScope.launch { confirmationSheetState.show() }
                    showConfirmation.value = false
                }
            }
            // This flag belongs to the view model and is not cleared here. The effect runs once
            // per false-to-true change, because the branch stays in composition while the flag is
            // true.
            if (bookingsViewModel.showBidSheet.value) {
                LaunchedEffect(Unit) {
                    coroutineScope.launch { bidSheetState.show() }
                }
            }
            if (showDocumentsSheet.value) {
                LaunchedEffect(Unit) {
                    coroutineScope.launch { documentsSheetState.show() }
                    showDocumentsSheet.value = false
                }
            }
            // The confirmation, payment and documents sheets are always composed and only shown on
            // request; their contents get the fragment and, where needed, the scope and sheet
            // state so they can hide themselves.
            BottomSheet(confirmationSheetState) {
                ConfirmationSheetContent(
                    this@BookingDetailFragment,
                    bookingsViewModel,
                    coroutineScope,
                    confirmationSheetState
                )
            }
            BottomSheet(paymentRequestSheetState) {
                PaymentRequestSheetContent(this@BookingDetailFragment, bookingsViewModel)
            }
            // Read again here, because the bid sheet content needs a non-null bid even when the
            // summary above was skipped.
            val sheetBid = bookingsViewModel.postedBid
            if (sheetBid != null) {
                BottomSheet(bidSheetState) {
                    BidSheetContent(sheetBid, bookingsViewModel, this@BookingDetailFragment, coroutineScope, bidSheetState)
                }
            }
            BottomSheet(documentsSheetState) {
                DocumentsSheetContent(bookingsViewModel, coroutineScope, documentsSheetState, this@BookingDetailFragment)
            }
        }
    }

    /**
     * Lays out an icon, a heading and a centred question above two equal-width choices. The first
     * choice only calls onDismiss. The second calls onConfirmNextStatus with its own debounce
     * timestamp, the bid, isPerTonne and onDismiss.
     */
    @Composable
    fun StatusUpdateConfirmation(isPerTonne: Boolean, bid: PostedBid, onDismiss: () -> Unit) {
        // Timestamp of the last confirm click, used to debounce the button
        val lastClickTime = remember { mutableStateOf(0L) }
        Box(modifier = Modifier.background(colorResource(CommonR.color.white))) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._16sdp),
                        top = dimensionResource(R.dimen._24sdp),
                        end = dimensionResource(R.dimen._16sdp),
                        bottom = dimensionResource(R.dimen._16sdp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                u(Modifier, BookingsR.drawable.ic_alert_bookings)
                HeadingText(
                    text = stringResource(CommonR.string.delete_bid_text),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._18sdp))
                )
                BodyText(
                    text = stringResource(CommonR.string.are_you_sure_next_status),
                    modifier = Modifier,
                    color = CommonR.color.light_gray_text_color,
                    textAlign = TextAlign.Center
                )
                // Both children use weight(1f), so the two choices split the row width evenly
                // after the 16sdp gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._40sdp)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16sdp))
                ) {
                    q(
                        Modifier.weight(1f),
                        CommonR.string.no,
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(CommonR.color.red_color),
                            contentColor = colorResource(CommonR.color.white)
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                        onClick = { onDismiss() }
                    )
                    q(
                        Modifier.weight(1f),
                        CommonR.string.yes,
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(CommonR.color.primary_button_bg),
                            contentColor = colorResource(CommonR.color.white)
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                        onClick = {
                            onConfirmNextStatus(lastClickTime, bid, onDismiss, isPerTonne, this@BookingDetailFragment)
                        }
                    )
                }
            }
        }
    }

    /**
     * Fills toolbar and fragment state from the current postedBid before loadBookingDetails is
     * called, then registers observers. Every observer uses viewLifecycleOwner, so each is removed
     * with the view. LiveData gives a new observer its latest value, so values set before observe
     * are still delivered.
     */
    override fun setupViews() {
        // The title uses the same string resource that getTitleResId returns.
        toolbar().setTitle(getString(BookingsR.string.booking_details))
        toolbar().menuVisibility.set(false)
        toolbar().showBackButton(true)
        toolbarEventsObserversPartner.visible.set(true)

        val booking = viewModel.postedBid
        if (booking != null) {
            // A null amount leaves amountRequested at its previous value.
            booking.amountRequestedByPartner?.let {
                amountRequested.value = it.toDouble()
            }
            // Only the status state that the next-status label will read is updated; the other
            // keeps its value.
            if (viewModel.pendingFlag) {
                fullStatus.value = booking.bookingStatus
            } else {
                val status: ShortBookingStatus = viewModel.toShortBookingStatus(booking.bookingStatus)
                shortStatus.value = status
            }
            // Copies the booking's flag into the view model's documentsAvailable state.
            viewModel.documentsAvailable.value = booking.documentsAvailable
        }
        viewModel.loadBookingDetails()
        viewModel.pickupEventsPublic.observe(viewLifecycleOwner, PickupEventsObserver(this))
        viewModel.uploadEventsPublic.observe(viewLifecycleOwner, UploadEventsObserver(this))
        viewModel.documentEventsPublic.observe(viewLifecycleOwner, FragmentEventHandler(this, 3))
        viewModel.ratingEventsPublic.observe(viewLifecycleOwner, BidAmountObserver(this))
        viewModel.refreshEvents.observe(viewLifecycleOwner, BookingDataObserver(this))

        // Live updates are only needed while the booking is still active
        val activeBooking = viewModel.postedBid
        if (activeBooking != null && activeBooking.bookingStatus != BookingStatus.COMPLETED &&
            activeBooking.bookingStatus != BookingStatus.CANCELLED
        ) {
            val trackingModel = viewModel
            // Launched in the view's lifecycle scope, so these coroutines end when the view is
            // destroyed and start again when it is recreated.
            viewLifecycleOwner.lifecycleScope.launch { trackingModel.trackBookingLocation() }
            val statusModel = viewModel
            viewLifecycleOwner.lifecycleScope.launch { statusModel.pollBookingStatus() }
        }
        viewModel.bookingLoadEvents.observe(viewLifecycleOwner, BookingLoadObserver(this))
        viewModel.bookingListEvents.observe(viewLifecycleOwner, BookingListObserver(this))
        viewModel.verificationEvents.observe(viewLifecycleOwner, BookingVerificationObserver(this))
        viewModel.dialogEvents2.observe(viewLifecycleOwner, BookingDetailResourceHandler(this))
        viewModel.bookingDetailEvents.observe(viewLifecycleOwner, BookingDetailDataObserver(this))
        viewModel.statusUpdateEvents.observe(viewLifecycleOwner, StatusUpdateObserver(this))
        // Observed with viewLifecycleOwner, so this observer is removed when the view is
        // destroyed.
        toolbarEventsObserversPartner.events.observe(viewLifecycleOwner, FragmentEventHandler(this, 2))
    }

    /**
     * Turns the view model's isLoading into the LiveData that the base class asks for.
     */
    override fun getLiveData(): LiveData<Loading> {
        return toLiveData(viewModel.isLoading)
    }

    /**
     * DisposeOnDetachedFromWindow disposes the composition when the view is detached from its
     * window, not when the fragment's view lifecycle ends. The content is built by
     * BookingDetailContent with showActions and this fragment.
     */
    override fun createComposeView(showActions: Boolean): ComposeView {
        val context = requireContext()
        val view = ComposeView(context)
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        view.setContent { BookingDetailContent(showActions, this@BookingDetailFragment).renderContent() }
        return view
    }

    override fun getTitleResId(): Int {
        return BookingsR.string.booking_details
    }

    /**
     * Lays out two equal-width tiles in a row. The documents tile is always shown, with a badge
     * for documentCount, and passes the bid to onDocumentsClick. The payment request tile opens
     * paymentRequestSheetState.
     */
    @Composable
    fun QuickActions(
        bid: PostedBid,
        documentCount: Int,
        paymentRequestSheetState: ModalBottomSheetState,
        paymentRequested: Boolean,
        coroutineScope: CoroutineScope,
        onDocumentsClick: (PostedBid) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._16sdp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp))
        ) {
            // The badge shows the count exactly as passed in, and the whole rounded white tile is
            // clickable.
            BadgedBox(
                badge = { Badge { Text(text = documentCount.toString()) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        colorResource(CommonR.color.white),
                        RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                    )
                    .clickable { onDocumentsClick(bid) }
            ) {
                DocumentsTileContent()
            }
            // Payment request tile needs verification data and no request made yet
            val verificationDocuments = viewModel.verificationDocuments.value
            // Reads the fragment's viewModel, not a parameter. The tile is shown only when the
            // verification documents list is non-null and non-empty, bookingVerification is set,
            // and paymentRequested is false.
            if (!verificationDocuments.isNullOrEmpty() && viewModel.bookingVerification.value != null && !paymentRequested) {
                // show() suspends, so the click launches it in the screen's coroutineScope instead
                // of calling it directly.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            colorResource(CommonR.color.white),
                            RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                        )
                        .clickable { coroutineScope.launch { paymentRequestSheetState.show() } },
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(vertical = dimensionResource(R.dimen._16sdp)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        u(
                            Modifier.size(dimensionResource(R.dimen._24sdp)),
                            CommonR.drawable.ic_cheque
                        )
                        BodyText(text = stringResource(BookingsR.string.payment_request))
                    }
                }
            }
        }
    }
}
