/*
 * Shows a screen of bookings in two swipeable tabs, or the card of one posted bid when a bid id is
 * selected, and opens booking or trip detail screens on tap. setupViews prepares the
 * nav-graph-scoped BookingsViewModel and calls onTabSelected(null), which makes every later change
 * of selectedTab trigger the loads for that tab. createComposeView hosts BookingScreenContent,
 * which draws through renderBookingContent and render. render reads paging lists, loading state
 * and the shared search state, and hands taps to openBooking and openTrip. Those methods store the
 * choice in the shared view model before navigating, so the next screen can read it.
 */
package com.brisaza.bookings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.bookings.ui.BookingFragmentArgs
import app.bookings.ui.BookingScreenContent
import app.bookings.ui.HiltBookingFragment
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.brisaza.base.Loading
import com.brisaza.bookings.R
import com.brisaza.bookings.enums.BookingTabs
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.viewmodel.SearchAndFilterViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.functions.ObservableViewState as LedgerViewState
import postedbid.PostedBidScreen
import tablayout.TabsRow
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR

@AndroidEntryPoint
class BookingFragment : HiltBookingFragment() {

    /**
     * Scoped to the navigation_booking graph, so every fragment in that graph shares this
     * instance; this is how selections made here reach the detail screens.
     */
    val bookingsViewModel: BookingsViewModel by hiltNavGraphViewModels(R.id.navigation_booking)
    /**
     * Activity-scoped, so the search query and its applied flag are shared with whatever else in
     * the activity sets them.
     */
    private val searchAndFilterViewModel by activityViewModels<SearchAndFilterViewModel>()
    /**
     * Holds the parent fragment, not a view model; because it is lazy, requireParentFragment runs
     * and can throw only on first access.
     */
    val parentViewModel by lazy { requireParentFragment() }
    private val navArgs by navArgs<BookingFragmentArgs>()

    override fun setupViews() {
        // Clearing the bid id makes render show the tabs rather than a posted-bid card.
        bookingsViewModel.selectedBidId.value = null
        if (!navArgs.bookingId.isBlank()) {
            bookingsViewModel.apply {
                // A non-numeric bookingId skips the search but still sets the tab below.
                navArgs.bookingId.toIntOrNull()?.let { searchShipment(it) }
                selectedTab.value = if ("sh-cmp" == "sh-cmp") 1 else 0
            }
        }
        bookingsViewModel.dialogEventsPublic.observe(viewLifecycleOwner) { }
        bookingsViewModel.uploadEventsPublic.observe(viewLifecycleOwner) { }
        bookingsViewModel.documentEventsPublic.observe(viewLifecycleOwner) { }
        bookingsViewModel.refreshEvents.observe(viewLifecycleOwner) { }

        // Null falls into the else branch of onTabSelected: snapshotFlow emits the current
        // selectedTab first, so this also performs the initial load for that tab.
        onTabSelected(null)
    }

    override fun getLiveData(): LiveData<Loading> {
        // The loading flow is exposed as LiveData for the base class.
        return bookingsViewModel.loading.asLiveData()
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun render(show: Boolean, model: BookingsViewModel, onBack: () -> Unit) {
        val hideTabs = remember { false }
        val loading = model.loading.collectAsState()
        val brisaZaBookings = model.brisaZaBookings.collectAsLazyPagingItems()
        val otherBookings = model.otherBookings.collectAsLazyPagingItems()
        // One list of shipment requests is passed to both pages.
        val shipmentRequests = model.shipmentRequests.value
        // selectedTab only sets the starting page; once remembered, later changes to selectedTab
        // do not move the pager.
        val pagerState = rememberPagerState(model.selectedTab.value)
        val tabs = listOf(
            stringResource(CommonR.string.truck_it_in),
            stringResource(CommonR.string.tab_other),
        )
        // A numeric search query opens the matching shipment once
        if (searchAndFilterViewModel.isSearchApplied.value &&
            !searchAndFilterViewModel.searchQuery.value.isBlank() &&
            searchAndFilterViewModel.searchQuery.value.toIntOrNull() != null
        ) {
            // The guard above already proved the query parses, so toInt cannot throw here. For
            // example, "1234" searches shipment 1234, while "abc" or " 12" fail toIntOrNull and
            // are skipped.
            val shipmentId = searchAndFilterViewModel.searchQuery.value.toInt()
            model.searchShipment(shipmentId)
            // Resetting the flag is what makes the search run once. Without it, every
            // recomposition would call searchShipment again.
            searchAndFilterViewModel.isSearchApplied.value = false
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(CommonR.color.screen_background)),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // A selected bid id replaces the whole tab area with the posted-bid card; clearing
                // it brings the tabs back.
                if (model.selectedBidId.value != null) {
                    Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(dimensionResource(SdpR.dimen._16sdp)),
                    ) {
                        // If bidUiState is still null, the padded box stays empty.
                        model.bidUiState.value?.let { renderPostedBidCard(show, it) }
                    }
                } else {
                    if (!hideTabs) {
                        // The tab-row callback loads data for the pager's current page through
                        // onTabSelected.
                        TabsRow(tabs, pagerState) { onTabSelected(pagerState.currentPage) }
                    }
                    // Page indices are compared with BookingTabs types, so the order of the tabs
                    // list must match the enum: index 0 is TRUCK_IT_IN.
                    val inProgress = if (pagerState.currentPage == BookingTabs.TRUCK_IT_IN.type) {
                        val isPagingLoading = brisaZaBookings.loadState.refresh is LoadState.Loading
                        // The first tab's refresh spinner follows the view model's loading state,
                        // while the other tab follows its paging refresh state.
                        loading.value.isInProgress
                    } else {
                        otherBookings.loadState.refresh is LoadState.Loading
                    }
                    // Pulling to refresh reloads the current page's data through the same path as
                    // a tab tap.
                    SwipeRefresh(
                        state = rememberSwipeRefreshState(inProgress),
                        onRefresh = { onTabSelected(pagerState.currentPage) },
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(CommonR.color.screen_background)),
                    ) {
                        // The page count comes from the two tab titles.
                        HorizontalPager(count = tabs.size, state = pagerState) { page ->
                            if (page == BookingTabs.TRUCK_IT_IN.type) {
                                // Reading an item of these lists asks the pager for more pages as
                                // the end comes into view.
                                renderTrucks(show, hideTabs, brisaZaBookings.asLoadingList(), shipmentRequests)
                            } else {
                                renderTrucks(show, hideTabs, otherBookings.asLoadingList(), shipmentRequests)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one request as a fixed-height rounded card whose whole surface passes the request to
     * onClick; the text is the request's toString.
     */
    @Composable
    private fun renderLoadOpen(
        show: Boolean,
        request: DigitizeShipmentRequest,
        state: LedgerViewState,
        onClick: (DigitizeShipmentRequest) -> Unit,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(SdpR.dimen._60sdp)),
            shape = RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp)),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onClick(request) },
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(text = request.toString())
            }
        }
    }

    /**
     * Draws the requests as spaced cards in a padded list, with a round add button stacked over it
     * at the bottom-end corner.
     */
    @Composable
    private fun renderPostedBid(show: Boolean, requests: List<DigitizeShipmentRequest>, state: LedgerViewState) {
        Box {
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(SdpR.dimen._16sdp))
                    .fillMaxSize(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(vertical = dimensionResource(SdpR.dimen._12sdp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                items(requests) { request ->
                    renderLoadOpen(show, request, state) { }
                }
            }
            FloatingActionButton(
                onClick = { },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = dimensionResource(SdpR.dimen._16sdp),
                        bottom = dimensionResource(SdpR.dimen._24sdp),
                    ),
                shape = CircleShape,
                backgroundColor = colorResource(CommonR.color.primary_button_bg),
                elevation = FloatingActionButtonDefaults.elevation(10.dp),
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
    }

    /**
     * Draws bookings first and then requests in a single scrolling list. Taps cast each row back
     * to PostedBid or DigitizeShipmentRequest before opening it.
     */
    @Composable
    private fun renderTrucks(
        show: Boolean,
        withPadding: Boolean = false,
        bookings: List<Any>,
        requests: List<Any>,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._24sdp)),
        ) {
            // Vertical padding goes on only when withPadding is true; horizontal padding is added
            // in both cases.
            val listModifier = if (withPadding) {
                Modifier.padding(vertical = dimensionResource(SdpR.dimen._16sdp))
            } else {
                Modifier
            }
            LazyColumn(
                modifier = listModifier
                    .padding(horizontal = dimensionResource(SdpR.dimen._16sdp))
                    .fillMaxSize(),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                items(bookings) { booking -> Text(text = booking.toString(), modifier = Modifier.clickable { openBooking(booking as PostedBid) }) }
                items(requests) { request ->
                    Text(text = request.toString(), modifier = Modifier.clickable { openTrip(request as DigitizeShipmentRequest) })
                }
            }
        }
    }

    /**
     * The tab type decides what is loaded: bookings plus their documents for the first tab, the
     * customer list and the cancelled bookings for the other. Any other value, null included, starts following selectedTab
     * instead.
     */
    fun onTabSelected(position: Int?) {
        // The position is a pager page index matched against BookingTabs types.
        when (position) {
            BookingTabs.TRUCK_IT_IN.type -> {
                bookingsViewModel.loadBookingDocuments()
                bookingsViewModel.loadBookings()
            }

            BookingTabs.OTHER.type -> {
                bookingsViewModel.loadCustomerList(null, null, "")
                bookingsViewModel.loadCancelledBookings()
            }

            else -> {
                // The collector runs in the view's lifecycle scope, so it is cancelled when the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    snapshotFlow { bookingsViewModel.selectedTab.value }.collect { onTabSelected(it) }
                }
            }
        }
    }

    /** A booking's tap: the shared view model keeps it (the detail screen starts from it), and its detail screen opens. */
    fun openBooking(bid: PostedBid) {
        // Both fields get the same bid, and they are set before navigating so the detail screen
        // finds them when it starts.
        bookingsViewModel.selectedBid = bid
        bookingsViewModel.postedBid = bid
        findNavController().navigate(R.id.action_BookingFragment_to_bookingDetailFragment)
    }

    /** The ledger view model of the graph this screen is in (the digitize screen's request is kept in it). */
    val ledgerViewModelLazy: Lazy<com.brisaza.ledgercommon.LedgerCommonViewModel> =
        lazy { hiltNavGraphViewModels<com.brisaza.ledgercommon.LedgerCommonViewModel>(findNavController().graph.id).value }

    /** Navigates by the directions' action, with [bundle] or else the directions' own arguments. */
    fun navigateTo(directions: androidx.navigation.NavDirections, bundle: android.os.Bundle?) = helpers.navigateTo(this, directions, bundle)

    /** The booking with this id opens on the posted-bid card; no id opens nothing. */
    fun onBookingSelected(id: Int?) {
        id?.let { bookingsViewModel.searchShipment(it) }
    }

    /** A digitized trip's tap: its detail screen opens on it. */
    fun openTrip(request: DigitizeShipmentRequest) {
        // A request with a null id leaves the earlier selectedShipmentId in place; navigation
        // happens either way.
        request.id?.let { bookingsViewModel.selectedShipmentId.value = it }
        findNavController().navigate(R.id.action_BookingFragment_to_TripDetailFragment)
    }

    /**
     * The screen's content as BookingScreenContent draws it: the tabs of bookings and trips, whose rows open
     * their detail screens ([openBooking], [openTrip]); [onBookingClick] is the click it hands on.
     */
    @Composable
    fun renderBookingContent(show: Boolean, model: BookingsViewModel, onBookingClick: (PostedBid) -> Unit) {
        // The back action handed to render navigates up from this screen.
        render(show, model) { findNavController().navigateUp() }
    }

    @Composable
    fun renderPostedBidCard(show: Boolean, selectedBid: PostedBid) {
        // Closing the posted-bid screen clears selectedBidId, which makes render switch back to
        // the tabs.
        PostedBidScreen(show, selectedBid, bookingsViewModel.bidUiState) {
            bookingsViewModel.selectedBidId.value = null
        }
    }

    /**
     * The inflate flag is passed straight to BookingScreenContent.
     */
    override fun createComposeView(inflate: Boolean): ComposeView {
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            // The composition is disposed with the fragment's view lifecycle rather than the
            // fragment's own, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BookingScreenContent(this@BookingFragment, inflate).renderScreen()
            }
        }
        return composeView
    }

    override fun getTitleResId(): Int {
        return R.string.my_booking
    }

    /**
     * Wraps paging items in a read-only list: the size is the current itemCount, and each get goes
     * through the paging indexer, so reading near the end asks for more pages. Null placeholders
     * come back as an empty string.
     */
    private fun <T : Any> LazyPagingItems<T>.asLoadingList(): List<Any> = object : AbstractList<Any>() {
        override val size: Int get() = itemCount
        override fun get(index: Int): Any = this@asLoadingList[index] ?: ""
    }

}
