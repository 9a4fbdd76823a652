/*
 * Renders one of two screens from a single set of untyped fields, chosen by the value each public
 * constructor writes into __kind. Each constructor stores its own inputs in fixed generic slots,
 * and render casts them back from those same slots, so a constructor mapping and the matching
 * casts in render must change together. The bookings path shows either one section or a two-tab
 * pager. The khata path shows either a transaction list with summary footers or a lazy list of
 * transaction items.
 */
package app.bookings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.brisaza.bookings.enums.BookingTabs
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType
import app.navigation.StartupInitializer
import remoteconfig.RemoteConfigRepository
import preferences.AppPreferences
import handlers.CallbackAction
import lists.TransactionItems

/**
 * Content of two screens; what each field holds depends on [__kind]
 * (0: bookings, otherwise: khata book).
 */
class BookingsScreenContent private constructor(
    private val __kind: Int,
    private val isTruckType: Boolean,
    private val fragment: Any?,
    private val showPayment: Boolean,
    private val postedList: Any?,
    private val pagingItems: y4.d_2,
    private val tabs: Any?,
    private val pagerState: Any?,
    private val viewModel: Any?,
    private val otherItems: Any?,
) : Any() {
    /**
     * Bookings inputs keep their natural slots; render later reads them back with the same casts.
     */
    constructor(
        isTruckType: Boolean,
        fragment: BookingFragment,
        showPayment: Boolean,
        postedList: List<*>,
        pagingItems: y4.d_2,
        tabs: List<*>,
        pagerState: PagerState,
        viewModel: BookingsViewModel,
        otherItems: y4.d_2,
    ) : this(
        __kind = 0,
        isTruckType = isTruckType,
        fragment = fragment,
        showPayment = showPayment,
        postedList = postedList,
        pagingItems = pagingItems,
        tabs = tabs,
        pagerState = pagerState,
        viewModel = viewModel,
        otherItems = otherItems,
    )

    /**
     * Khata inputs go into unrelated slots (callback in fragment, view model in postedList,
     * initializer in tabs, expanded state in pagerState, preferences in viewModel, remote config
     * in otherItems), and render must cast each slot back the same way or throw
     * ClassCastException.
     */
    constructor(
        isTruckType: Boolean,
        callback: Function4<*, *, *, *, *>,
        showPayment: Boolean,
        khataViewModel: TaltaRixViewModel,
        startupInitializer: StartupInitializer,
        remoteConfig: RemoteConfigRepository,
        expandedState: MutableState<Boolean>,
        pagingItems: y4.d_2,
        appPreferences: AppPreferences,
    ) : this(
        __kind = 1,
        isTruckType = isTruckType,
        fragment = callback,
        showPayment = showPayment,
        postedList = khataViewModel,
        pagingItems = pagingItems,
        tabs = startupInitializer,
        pagerState = expandedState,
        viewModel = appPreferences,
        otherItems = remoteConfig,
    )

    @Composable
    fun render() {
        // Only 0 selects the bookings path; any other value, not just 1, takes the khata path.
        when (__kind) {
            0 -> {
                // Truck-type bookings skip the pager; items whose tagId is 2 are dropped, while
                // null items pass because null?.tagId is null and null != 2.
                if (isTruckType) {
                    (fragment as BookingFragment).renderSection(
                        showPayment,
                        isTruckType,
                        postedList as List<*>,
                        pagingItems.d().filter { (it as PostedBid?)?.tagId != 2 },
                    )
                } else {
                    // Page count is the number of tabs, so the pager shows one page per tab entry.
                    BookingsPagerContent(
                        (tabs as List<*>).size,
                        viewModel as BookingsViewModel,
                        pagerState as PagerState,
                        fragment as BookingFragment,
                        showPayment,
                        postedList as List<*>,
                        pagingItems,
                        otherItems as y4.d_2,
                    )
                }
            }
            else -> {
                // Truck type shows the transaction list plus footers; otherwise a lazy list is
                // built from the paging items.
                if (isTruckType) {
                    // These casts undo the slot mapping of the khata constructor.
                    val callback = fragment as Function4<*, *, *, *, *>
                    val khataViewModel = postedList as TaltaRixViewModel
                    val startupInitializer = tabs as StartupInitializer
                    val remoteConfig = otherItems as RemoteConfigRepository
                    val expandedState = pagerState as MutableState<Boolean>
                    Box(Modifier.fillMaxSize()) {
                        Box(Modifier.fillMaxWidth()) {
                            // Reading the state value here makes this scope recompose when the
                            // expanded flag changes.
                            val expanded = expandedState.value
                            // Keyed on callback, so the action object is rebuilt only when a
                            // different callback instance arrives.
                            val onClick = remember(callback) { CallbackAction(callback, 1) }
                            TransactionListContent(expanded, onClick)
                            // Receives 0 when payment is shown, else -1.
                            TruckAmountSummaryFooter(
                                khataViewModel,
                                if (showPayment) 0 else -1,
                                startupInitializer,
                                remoteConfig,
                            )
                            // Receives 1 only while collapsed and the amount status is not CLEAR;
                            // for example, expanded or CLEAR both give -1.
                            TruckAmountSummaryFooter(
                                khataViewModel,
                                if (!expandedState.value && khataViewModel.amountStatus != AmountStatusType.CLEAR) 1 else -1,
                                startupInitializer,
                                remoteConfig,
                            )
                        }
                    }
                } else {
                    // TransactionItems supplies the list content; the list state is remembered
                    // across recompositions.
                    LazyColumn(
                        Modifier.fillMaxSize(),
                        state = rememberLazyListState(),
                        content = TransactionItems(
                            pagingItems,
                            postedList as TaltaRixViewModel,
                            fragment as Function4<*, *, *, *, *>,
                            viewModel as AppPreferences,
                            6,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Opt-in is required because the accompanist pager API is marked experimental.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun BookingsPagerContent(
        pageCount: Int,
        bookingsViewModel: BookingsViewModel,
        pagerState: PagerState,
        fragment: BookingFragment,
        showPayment: Boolean,
        postedList: List<*>,
        pagingItems: y4.d_2,
        otherItems: y4.d_2,
    ) {
        // Every page composition writes the pager's current page, not the composed page, into
        // selectedIndex.
        HorizontalPager(count = pageCount, state = pagerState) { page ->
            bookingsViewModel.selectedIndex.value = pagerState.currentPage
            // Page indexes are matched against tab type values; a page matching neither renders
            // nothing.
            when (page) {
                BookingTabs.TRUCK_IT_IN.type -> fragment.renderSection(
                    showPayment,
                    postedList = postedList,
                    filteredList = pagingItems.d().filter { (it as PostedBid?)?.tagId != 2 },
                )
                // The other tab gets the result of otherItems.d() unfiltered, plus the view
                // model's otherBookingsState.
                BookingTabs.OTHER.type -> fragment.renderOtherSection(
                    showPayment,
                    otherItems.d(),
                    bookingsViewModel.otherBookingsState,
                )
                else -> {}
            }
        }
    }
}
