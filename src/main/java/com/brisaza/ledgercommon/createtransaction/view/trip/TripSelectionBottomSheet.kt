/*
 * Shows a bottom sheet where the user picks a trip from two paged lists, TIN and non-TIN, drawn
 * with Compose inside the fragment's dialog. setupViews prepares the sheet and starts the first
 * loads through the activity-scoped LedgerCommonViewModel, using the city and customer choices
 * held in CreateTransactionViewModel. renderContent then lays out a header, a search row, tabs and
 * a two-page pager whose pages collect the view model's paging flows. Search, refresh and the
 * filter button all call back into the same view model, and a tapped trip lands in selectedTrip.
 * Both view models come from the hosting activity, so their state outlives this sheet.
 */
package com.brisaza.ledgercommon.createtransaction.view.trip

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.createtransaction.enums.TripsTab
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.OwnerTripsDropDownModel
import javax.inject.Inject
import app.cache.LocalizedText
import app.hilt.HiltBottomSheetFragment
import com.brisaza.digitize.view.SheetHeader
import components.SearchField

class TripSelectionBottomSheet : HiltBottomSheetFragment() {
    /**
     * Wraps the Lazy from activityViewModels in another lazy, so callers go through .value. The
     * instance comes from the activity's store and is shared with the activity's other screens, so
     * it can only be read once the fragment is attached.
     */
    val ledgerViewModel: Lazy<LedgerCommonViewModel> by lazy { activityViewModels<LedgerCommonViewModel>() }
    private val createTransactionViewModel: Lazy<CreateTransactionViewModel> by lazy { activityViewModels<CreateTransactionViewModel>() }

    @Inject
    lateinit var translationHelper: LocalizedText

    /**
     * Compose state that the list callbacks of both pages write whenever a trip row is tapped; as
     * snapshot state, each write recomposes any reader.
     */
    private var selectedTrip by mutableStateOf<OwnerTripsDropDownModel?>(null)
    private var selectedTripName by mutableStateOf<String?>(null)
    private var hasItems by mutableStateOf(false)
    /**
     * State holder handed to SearchField, which edits it; the search action and the TIN page read
     * its current value. As a fragment field it keeps its text across view recreation, which is
     * why setupViews resets it.
     */
    val searchText = mutableStateOf("")
    /** The booking and the trip that the bid and trip lookups picked (`BidResourceObserver`, `TripResourceObserver`). */
    val getSelectedTrip = mutableStateOf<PostedBid?>(null)
    val getSelectedTripName = mutableStateOf<DigitizeShipmentRequest?>(null)
    private var selectedTab by mutableStateOf(TripsTab.TIN.type)

    /**
     * Runs the view setup: fixes the sheet in place, wires the dismissal events, resets the "all"
     * labels and starts loading both trip lists.
     */
    override fun setupViews() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // With dragging off, the user cannot pull the sheet down to close it; it closes through
        // the header or the search events below.
        bottomSheetDialog.behavior.isDraggable = false
        searchText.value = ""
        // A driver or vehicle search event from the shared view model closes the sheet; the
        // observer is tied to the view lifecycle, so no callback outlives the view.
        ledgerViewModel.value.driverSearchEvents.observeOnce(viewLifecycleOwner) { dismiss() }
        ledgerViewModel.value.vehicleSearchEvents.observeOnce(viewLifecycleOwner) { dismiss() }
        // The "all" entries (id -1) get the "all" labels each time the sheet is set up; a chosen
        // entry keeps its name. The ids are left unchanged.
        createTransactionViewModel.value.selectedCity.value.takeIf { it.id == -1 }?.name = getString(LedgerR.string.all_cities)
        createTransactionViewModel.value.selectedCityFilter.value.takeIf { it.id == -1 }?.name = getString(LedgerR.string.all_cities)
        createTransactionViewModel.value.selectedCustomer.value.takeIf { it.id == -1 }?.name = getString(LedgerR.string.all_customer)

        val cityId = createTransactionViewModel.value.selectedCity.value.id
        val cityFilterId = createTransactionViewModel.value.selectedCityFilter.value.id
        // A customer id of -1 means all customers, so the "all" label is used here rather than
        // whatever name is stored.
        val customerName = if (createTransactionViewModel.value.selectedCustomer.value.id == -1) {
            getString(LedgerR.string.all_customer)
        } else {
            createTransactionViewModel.value.selectedCustomer.value.name
        }
        // -1 ids and the "all" label become null or "", so the non-TIN list loads without that
        // filter. Example: city id 5, filter id -1 and customer id -1 give loadCustomerList(5,
        // null, ""); a chosen customer with id 12 passes its name instead.
        ledgerViewModel.value.loadCustomerList(
            if (cityId != -1) cityId else null,
            if (cityFilterId != -1) cityFilterId else null,
            if (customerName != getString(LedgerR.string.all_customer)) customerName else ""
        )
        // Loads the TIN list with no search text, alongside the non-TIN load above, so both pages
        // have data before the user switches tabs.
        ledgerViewModel.value.loadBusinesses()
    }

    override fun createComposeView(savedInstanceState: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, which
            // matches the view-scoped observers set up in setupViews.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderContent()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs each time the dialog is shown. The sheet view may not be found, hence
        // the null check before forcing the expanded state.
        dialog.setOnShowListener { dialogInterface ->
            // Open the sheet fully expanded
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    @Composable
    fun renderSearchBar(searchTextState: String) {
        // Renders the paged TIN trips under their own pull-to-refresh.
        val trips = ledgerViewModel.value.tinTrips.collectAsLazyPagingItems()
        val isLoading = ledgerViewModel.value.tripsLoadingState.collectAsState().value.isInProgress
        SwipeRefresh(
            state = rememberSwipeRefreshState(trips.loadState.refresh is LoadState.Loading || isLoading),
            onRefresh = { ledgerViewModel.value.loadBusinesses() },
            modifier = Modifier.fillMaxSize()
        ) {
            // A tapped row becomes selectedTrip; the list itself keeps no selection.
            TripsList(trips) { selectedTrip = it }
        }
    }

    @Composable
    private fun renderNonTinTrips() {
        // Mirrors the TIN page for the non-TIN flow. Its refresh calls loadCustomerList with no
        // city, filter or customer, so pulling drops the filters that setupViews applied.
        val trips = ledgerViewModel.value.nonTinTrips.collectAsLazyPagingItems()
        val isLoading = ledgerViewModel.value.tripsLoadingState.collectAsState().value.isInProgress
        SwipeRefresh(
            state = rememberSwipeRefreshState(trips.loadState.refresh is LoadState.Loading || isLoading),
            onRefresh = { ledgerViewModel.value.loadCustomerList(null, null, "") },
            modifier = Modifier.fillMaxSize()
        ) {
            TripsList(trips) { selectedTrip = it }
        }
    }

    @Composable
    fun renderLoadingOverlay() {
        // Shows a centred spinner over the full area only while the general loading state is in
        // progress; otherwise it emits nothing.
        if (ledgerViewModel.value.loadingState.collectAsState().value.isInProgress) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderContent() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // A remembered constant false, so the tabs always render and the pager always accepts
        // swipes.
        val hideTabs = remember { false }
        Column(Modifier.fillMaxSize()) {
            val loadingState = ledgerViewModel.value.loadingState.collectAsState()
            // initialPage is used only when the pager state is first created; later changes to
            // selectedIndex do not move the pager.
            val pagerState = rememberPagerState(
                initialPage = createTransactionViewModel.value.selectedIndex.value
            )
            // Tab labels in page order: index 0 is TIN and index 1 is non-TIN. The search, refresh
            // and pager branches all rely on that order.
            val options = listOf(
                stringResource(id = LedgerR.string.tin),
                stringResource(id = CommonR.string.non_tin)
            )
            SheetHeader(LedgerR.string.select_trip) { dismiss() }
            Row(modifier = Modifier.fillMaxWidth()) {
                SearchField(
                    searchText,
                    CommonR.string.search_text,
                    Modifier
                        .weight(9f)
                        .height(dimensionResource(R.dimen._50sdp))
                        .fillMaxWidth()
                        .background(colorResource(CommonR.color.background_light))
                        .padding(
                            start = dimensionResource(R.dimen._12sdp),
                            top = dimensionResource(R.dimen._8sdp),
                            end = dimensionResource(R.dimen._12sdp)
                        )
                        .border(
                            BorderStroke(dimensionResource(R.dimen._1sdp), colorResource(CommonR.color.white)),
                            RoundedCornerShape(dimensionResource(R.dimen._40sdp))
                        ),
                    3
                ) {
                    // The search runs against whichever page is showing when the user submits.
                    // Example: on page 0 an empty field calls loadBusinesses(null) and "abc" calls
                    // loadBusinesses("abc"); on page 1 the raw text, even when empty, goes to
                    // loadCustomerList.
                    keyboardController?.hide()
                    // Each page's load takes the typed text; neither search keeps the city filters.
                    if (pagerState.currentPage == 0) {
                        ledgerViewModel.value.loadBusinesses(searchText.value.ifEmpty { null })
                    } else {
                        ledgerViewModel.value.loadCustomerList(null, null, searchText.value)
                    }
                }
                // Opens the filters through the view model without closing the sheet. Its weight
                // of 1.8 against the search field's 9 leaves the field 9/10.8 of the row, about
                // 83%.
                IconButton(
                    onClick = { ledgerViewModel.value.openFilters() },
                    modifier = Modifier
                        .weight(1.8f)
                        .padding(
                            top = dimensionResource(R.dimen._8sdp),
                            end = dimensionResource(R.dimen._12sdp)
                        )
                ) {
                    Icon(Icons.Default.FilterList, contentDescription = null)
                }
            }
            // Recomputed from the current page on every recomposition, and set again by the tab
            // callback when a tab is chosen; it is true exactly when a non-TIN page is current.
            hasItems = pagerState.currentPage != 0
            if (!hideTabs) {
                TripTabs(options, pagerState) { index ->
                    hasItems = index != 0
                }
            }
            // This outer refresh follows the general loading state, while each page's inner
            // refresh follows the trips loading state. A pull on page 0 reloads businesses, and on
            // page 1 it reloads the unfiltered customer list.
            SwipeRefresh(
                state = rememberSwipeRefreshState(loadingState.value.isInProgress),
                onRefresh = {
                    if (pagerState.currentPage == 0) {
                        ledgerViewModel.value.loadBusinesses()
                    } else {
                        ledgerViewModel.value.loadCustomerList(null, null, "")
                    }
                },
                modifier = Modifier.fillMaxSize()
            ) {
                // Two pages, one per label: page 0 draws the TIN list and every other page draws
                // the non-TIN list.
                HorizontalPager(
                    count = options.size,
                    state = pagerState,
                    userScrollEnabled = !hideTabs
                ) { page ->
                    if (page == 0) {
                        renderSearchBar(searchText.value)
                    } else {
                        renderNonTinTrips()
                    }
                }
            }
        }
    }
}
