/*
 * Shows a two-page pager for a trucker: a paged list of open loads and a list of the trucker's own
 * bids, each with pull-to-refresh and tappable shipment cards. setupViews turns the navigation
 * arguments into a starting tab and one-shot deep-link flags, registers LiveData observers that
 * reload the shown tab, and starts the first load. Content then renders from the shared view
 * models and consumes those flags once data arrives. Both tabs reload through onTabSelected. A
 * tapped card goes through openShipment, which either stores the load in AddaViewModel for the
 * detail screen or hands it to selectShipment.
 */
package com.brisaza.trucker.dashboard.adda.view

import app.adda.compose.ActionAddaToShipmentBidDetail as AddaDirections
import app.adda.compose.AddaFragmentArgs
import app.adda.compose.AddaFragmentBase
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.brisaza.base.Loading
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.brisaza.bookings.enums.BidTabs
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.viewmodel.SearchAndFilterViewModel
import com.brisaza.core.enums.BidStatus
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.StartupInitializer as AddaFragmentExtraEventsDelegate
import extensions.ModalSheet
import extensions.safeNavigate
import javax.inject.Inject
import kotlinx.coroutines.launch
import shipment.ShipmentCard
import tabs.PagerTabs
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsDelegate

/**
 * Hilt fills the two lateinit fields below when the fragment attaches, so they are set before
 * setupViews reads them.
 */
@AndroidEntryPoint
class AddaFragment : AddaFragmentBase() {
    @Inject
    lateinit var extraDelegate: AddaFragmentExtraEventsDelegate

    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsDelegate

    /** The app's navigator (the guest's login and sign-up links open through it). */
    val navigationRouter get() = extraDelegate

    /**
     * Scoped to the navigation_ada graph, so the detail screens reached from here read the same
     * AddaViewModel and ShipmentViewModel instances, such as selectedShipment and shipment.
     */
    val addaViewModel: AddaViewModel by hiltNavGraphViewModels(com.brisaza.trucker.R.id.navigation_ada)
    val shipmentViewModel: ShipmentViewModel by hiltNavGraphViewModels(com.brisaza.trucker.R.id.navigation_ada)
    /**
     * Activity-scoped, so the search query and its applied flag are set outside this fragment and
     * only read and cleared here.
     */
    private val searchAndFilterViewModel: SearchAndFilterViewModel by activityViewModels()

    val navArgs by navArgs<AddaFragmentArgs>()
    /**
     * A fragment field rather than remembered state, so the chosen page outlives a recreated view
     * as long as the fragment instance lives; setupViews only ever raises it to 1.
     */
    val selectedTab = mutableStateOf(0)
    /**
     * This flag and placeBidVisible are one-shot: each is cleared by the effect in Content that
     * acts on it, so a deep link is followed once.
     */
    private val counterOfferVisible = mutableStateOf(false)
    private val placeBidVisible = mutableStateOf(false)

    override fun setupViews() {
        // Only needs a non-blank id, unlike placeBidVisible, which also needs the id to parse as
        // an Int; for example id "abc" with "acceptCounterOffer" sets this true but skips the
        // fetch branch below.
        counterOfferVisible.value =
            navArgs.shipmentId.isNotBlank() &&
            (navArgs.deepLinkType == "rejectCounterOffer" ||
                    navArgs.deepLinkType == "acceptCounterOffer")

        placeBidVisible.value = navArgs.shipmentId.isNotBlank() && navArgs.shipmentId.toIntOrNull() != null &&
                (navArgs.deepLinkType == "placeBid" ||
                        navArgs.deepLinkType == "acceptShipperRate")

        // getInt returns 0 for a missing key, so only an explicit TAB_INDEX of 1 opens the bids
        // page.
        if (counterOfferVisible.value) {
            selectedTab.value = 1
        } else if (arguments?.getInt("TAB_INDEX") == 1) {
            selectedTab.value = 1
        }

        // The owner here is viewLifecycleOwner, so this observer is removed when the view is
        // destroyed and registered again with the next view.
        toolbarPartnerEventsObserver.events.observe(viewLifecycleOwner) { onTabSelected(selectedTab.value) }

        // LiveData delivers its latest value when the view lifecycle becomes active, so this and
        // the observers below can reload immediately on view creation if their source already
        // holds a value.
        shipmentViewModel.selectedItemAlias.observe(viewLifecycleOwner) {
            onTabSelected(selectedTab.value)
        }

        addaViewModel.pleaseLoginAlertEvent.observe(viewLifecycleOwner) {
            onTabSelected(BidTabs.NEW_LOAD.type)
        }

        // onTabSelected loads the bids first; setting selectedTab afterwards makes the
        // LaunchedEffect in Content scroll the pager to that page.
        addaViewModel.showConfirmBookDialog.observe(viewLifecycleOwner) {
            onTabSelected(BidTabs.YOUR_BIDS.type)
            selectedTab.value = 1
        }

        addaViewModel.shipmentEvent.observe(viewLifecycleOwner) {
            onTabSelected(selectedTab.value)
        }

        // Any bid event reloads the bids list, whatever page is shown.
        shipmentViewModel.bidEvents.observe(viewLifecycleOwner) {
            shipmentViewModel.getBids()
        }

        // A warning reloads the unfiltered load board, not the bids.
        shipmentViewModel.warnings.observe(viewLifecycleOwner) {
            addaViewModel.refresh(null)
        }

        // Deep link with a numeric id that AddaViewModel has not marked handled. Example: id "123"
        // with "placeBid" goes to the else branch, calls refresh(123) and logs the id; the card is
        // opened later by Content once the list has items.
        if (!addaViewModel.shipmentId.value && navArgs.shipmentId.isNotBlank() && navArgs.shipmentId.toIntOrNull() != null) {
            if (counterOfferVisible.value) {
                // Content selects the first entry of shipmentViewModel.bids once it is non-empty,
                // because counterOfferVisible is still true.
                shipmentViewModel.getShipmentById(navArgs.shipmentId)
            } else {
                val shipmentId = navArgs.shipmentId
                addaViewModel.selectedShipmentId.value = shipmentId
                addaViewModel.refresh(shipmentId.toInt())
                val bundle = Bundle()
                bundle.putString("id_searched", shipmentId)
                addaViewModel.firebaseEventReporter.logEvent("Deeplink_Adda_Shipment_ID", bundle)
            }
        } else if (selectedTab.value == 1) {
            shipmentViewModel.getBids()
        } else {
            // Any non-blank field applies filters. Each field goes in as a one-item list even if
            // it is blank, and the fifth filter is always empty.
            val args = navArgs
            if (args.pickupCity.isBlank() && args.dropoffCity.isBlank() &&
                args.vehicleType.isBlank() && args.goodsType.isBlank()
            ) {
                addaViewModel.refresh(null)
            } else {
                // Launched in the view model's scope, so the filter request is not cancelled when
                // this view is destroyed.
                addaViewModel.viewModelScope.launch {
                    addaViewModel.applyFilters(
                        listOf(args.pickupCity),
                        listOf(args.dropoffCity),
                        listOf(args.vehicleType),
                        listOf(args.goodsType),
                        emptyList(),
                    )
                }
            }
        }
    }

    /**
     * asLiveData collects the flow only while the returned LiveData has an active observer.
     */
    override fun getLiveData() =
        addaViewModel.loadingStateFlow.asLiveData()

    override fun createComposeView(filterIconVisible: Boolean): ComposeView =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the compose
            // state follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Content(filterIconVisible)
            }
        }

    /** The board's screen and toolbar under the names AddaContent calls. */
    @Composable
    fun AddaScreen(filterIconVisible: Boolean) = Content(filterIconVisible)

    fun toolbarViewModel() = app.adda.compose.AddaToolbar(toolbarEventsObserver)

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun Content(filterIconVisible: Boolean) {
        // Paging items: reading an index triggers page loads, and loadState.refresh drives the
        // refresh indicator for the loads page.
        val shipments = addaViewModel.shipments.collectAsLazyPagingItems()
        val isLoading = shipmentViewModel.loadingState.asFlow().collectAsState(Loading())
        // Remembers the view model's state object, so reading .value below still sees its later
        // changes.
        val isShipmentHandled = remember { addaViewModel.shipmentId }
        val listState = rememberLazyListState()
        val keyboardController = LocalSoftwareKeyboardController.current

        // Two titles, so HorizontalPager below has exactly two pages: index 0 for loads and 1 for
        // bids.
        val tabsText = listOf(
            stringResource(com.brisaza.common.R.string.new_loads),
            stringResource(com.brisaza.common.R.string.your_bids),
        )
        // The pager starts on selectedTab. Later writes to selectedTab move it through the effect
        // below, and page changes reach selectedTab only through the PagerTabs callback.
        val pagerState = rememberPagerState(initialPage = selectedTab.value)
        LaunchedEffect(selectedTab.value) {
            if (pagerState.currentPage != selectedTab.value) pagerState.scrollToPage(selectedTab.value)
        }

        // This runs during composition, not in an effect. Clearing isSearchApplied at the end
        // makes a committed numeric search fire once; without that reset, every recomposition
        // would fetch and log again.
        if (searchAndFilterViewModel.isSearchApplied.value &&
            searchAndFilterViewModel.searchQuery.value.isNotBlank() &&
            searchAndFilterViewModel.searchQuery.value.toIntOrNull() != null
        ) {
            // On the bids page the query is fetched as one shipment through ShipmentViewModel; on
            // the loads page it becomes the id argument of refresh, and the search is logged.
            if (selectedTab.value == 1) {
                shipmentViewModel.getShipmentById(searchAndFilterViewModel.searchQuery.value)
            } else {
                val shipmentId = searchAndFilterViewModel.searchQuery.value
                addaViewModel.refresh(shipmentId.toIntOrNull())
                val bundle = Bundle()
                bundle.putString("id_searched", shipmentId)
                addaViewModel.firebaseEventReporter.logEvent("Adda_Search_Shipment_ID", bundle)
            }
            searchAndFilterViewModel.isSearchApplied.value = false
        }

        Column(
            Modifier
                .background(colorResource(com.brisaza.common.R.color.screen_background))
                .fillMaxSize(),
        ) {
            // When tabs are hidden the pager still starts on selectedTab, but the PagerTabs
            // callback is not there to update selectedTab or reload.
            if (!addaViewModel.hideTabs) {
                PagerTabs(tabsText, pagerState) {
                    selectedTab.value = pagerState.currentPage
                    onTabSelected(pagerState.currentPage)
                }
            }
            // The filters of the shown tab: the load board's, or the active bids'.
            androidx.compose.material.TextButton(
                onClick = { app.adda.compose.AddaFilterObserver(this@AddaFragment)(true) },
                modifier = Modifier.align(Alignment.End)
            ) { androidx.compose.material.Text(stringResource(com.brisaza.trucker.R.string.filter)) }

            // The refresh spinner follows whichever page is shown: the bids page uses
            // ShipmentViewModel's loading state, and the loads page uses the paging refresh state.
            // A pull reloads only that page through onTabSelected.
            SwipeRefresh(
                state = rememberSwipeRefreshState(
                    if (pagerState.currentPage == BidTabs.YOUR_BIDS.type) {
                        isLoading.value.isLoading
                    } else {
                        shipments.loadState.refresh is LoadState.Loading
                    },
                ),
                onRefresh = { onTabSelected(pagerState.currentPage) },
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(colorResource(com.brisaza.common.R.color.screen_background)),
            ) {
                HorizontalPager(count = tabsText.size, state = pagerState) { page ->
                    if (page == BidTabs.NEW_LOAD.type) {
                        NewLoadsList(filterIconVisible, shipments = shipments)
                    } else {
                        // The bids list is read directly during composition, so this page shows
                        // whatever list ShipmentViewModel holds at that moment.
                        YourBidsList(filterIconVisible, Modifier, shipmentViewModel.bids.value)
                    }
                }
            }
        }

        // Opens the shipment a deeplink pointed at once the list has loaded
        if (!isShipmentHandled.value && shipments.itemCount > 0 && placeBidVisible.value) {
            // Clearing placeBidVisible first makes the condition false on the next recomposition,
            // so the effect leaves composition after one run. peek reads the first item without
            // starting a page load.
            LaunchedEffect(shipments) {
                placeBidVisible.value = false
                openShipment(shipments.peek(0), navArgs.deepLinkType)
            }
        }

        if (!isShipmentHandled.value && counterOfferVisible.value && shipmentViewModel.bids.value.isNotEmpty()) {
            // Like the effect above, clearing the flag makes this run once, opening the first bid
            // through selectShipment.
            LaunchedEffect(shipments) {
                counterOfferVisible.value = false
                selectShipment(shipmentViewModel.bids.value.first())
            }
        }
    }

    @Composable
    private fun YourBidsList(filterIconVisible: Boolean, modifier: Modifier, bids: List<ShipmentModel>) {
        val listState = rememberLazyListState()
        val keyboardController = LocalSoftwareKeyboardController.current

        LazyColumn(
            modifier =
                modifier
                    .fillMaxSize()
                    .padding(horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp))
                    .clickable { keyboardController?.hide() },
            state = listState,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)),
            contentPadding = PaddingValues(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every bid card is passed as selectable, so a tap always reaches openShipment with no
            // label.
            items(bids) { ShipmentItem(filterIconVisible, it, true) }
        }
    }

    @Composable
    private fun ShipmentItem(filterIconVisible: Boolean, model: ShipmentModel, selectable: Boolean) {
        ShipmentCard(filterIconVisible, model, addaViewModel.preferredTimeZone) {
            if (selectable) openShipment(model, null)
        }
    }

    @Composable
    private fun NewLoadsList(
        filterIconVisible: Boolean,
        modifier: Modifier = Modifier,
        shipments: LazyPagingItems<ShipmentModel>,
    ) {
        val listState = rememberLazyListState()
        val keyboardController = LocalSoftwareKeyboardController.current
        val bottomSheetVisible = remember { mutableStateOf(false) }

        // Only when tabs are hidden does starting a scroll clear the sheet flag, so a pending open
        // request is dropped.
        if (addaViewModel.hideTabs) {
            LaunchedEffect(listState.isScrollInProgress) {
                if (listState.isScrollInProgress) bottomSheetVisible.value = false
            }
        }

        LazyColumn(
            modifier =
                modifier
                    .fillMaxSize()
                    .padding(horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp))
                    .clickable { keyboardController?.hide() },
            state = listState,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)),
            contentPadding = PaddingValues(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._12sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Indexing the paging items can load more pages; a null slot, such as a placeholder
            // not yet loaded, draws nothing.
            items(shipments.itemCount) { index ->
                shipments[index]?.let { ShipmentItem(filterIconVisible, it, true) }
            }
        }
        renderBottomSheet(bottomSheetVisible)
    }

    /**
     * The pager page index is passed where a BidTabs type is expected, so pages match tabs by
     * those values. Any other value, including null, only shows a toast.
     */
    private fun onTabSelected(itemIdx: Int?) {
        when (itemIdx) {
            BidTabs.NEW_LOAD.type -> {
                addaViewModel.refresh(null)
            }

            BidTabs.YOUR_BIDS.type -> {
                shipmentViewModel.getBids()
            }

            else -> {
                // The toast is launched on the fragment's lifecycle scope, so it is skipped once
                // that lifecycle is destroyed.
                lifecycleScope.launch {
                    val setupToast =
                        Toast.makeText(
                            requireActivity(),
                            "Feature coming soon",
                            Toast.LENGTH_LONG,
                        )
                    setupToast.show()
                }
            }
        }
    }

    /**
     * A null shipment still navigates, only without setting bidStatus; a non-null one needs a
     * BidStatus whose type equals its bidStatusId, or first throws.
     */
    fun selectShipment(shipment: ShipmentModel?) {
        shipmentViewModel.shipment = shipment
        shipmentViewModel.shipment?.let { selected ->
            shipmentViewModel.bidStatus.value = BidStatus.values().first { it.type == selected.bidStatusId }
        }
        // Navigates to the bid detail with an empty string argument; the detail reads the chosen
        // shipment from ShipmentViewModel instead.
        safeNavigate(AddaDirections(""), null)
    }

    /**
     * A load the trucker has not bid on opens its detail, where the bid is placed ([label], a deep link's type, names
     * the detail's pending action); a bid opens the bid detail.
     */
    private fun openShipment(shipment: ShipmentModel?, label: String?) {
        // A null bidStatusId marks a load with no bid yet; the detail screen reads the load and
        // label from AddaViewModel, so both are set before navigating.
        if (shipment != null && shipment.bidStatusId == null) {
            addaViewModel.selectedShipment = shipment
            addaViewModel.label = label
            safeNavigate(androidx.navigation.ActionOnlyNavDirections(com.brisaza.trucker.R.id.action_AddaListing_to_ShipmentDetail), null)
        } else selectShipment(shipment)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderBottomSheet(enabled: MutableState<Boolean>) {
        val sheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            )
        val coroutineScope = rememberCoroutineScope()

        if (enabled.value) {
            // show runs in the remembered scope rather than the effect's own, so clearing enabled,
            // which drops this effect from composition, does not cancel the opening animation.
            LaunchedEffect(Unit) {
                coroutineScope.launch { sheetState.show() }
                enabled.value = false
            }
        }

        // The sheet shows ShipmentViewModel's current shipment, if any; tapping that card hides
        // the sheet.
        ModalSheet(sheetState) {
            shipmentViewModel.shipment?.let {
                ShipmentCard(false, it, addaViewModel.preferredTimeZone) {
                    coroutineScope.launch { sheetState.hide() }
                }
            }
        }
    }

    /**
     * The title string resource the base class uses for this screen.
     */
    override fun getTitleResId(): Int = com.brisaza.trucker.R.string.adda

    companion object {
        /** The class's stability flag as the Compose compiler writes it (`$stable`), which the decompiled coroutines read. */
        @JvmField val stableFlag = 0

        /** A load's card on [fragment]'s board; a tap opens it when [scrollableContent] (the list's selectable cards). */
        @Composable
        @JvmStatic
        fun renderShipmentCard(fragment: AddaFragment, featuredContent: Boolean, model: ShipmentModel, scrollableContent: Boolean) =
            fragment.ShipmentItem(featuredContent, model, scrollableContent)
    }
}
