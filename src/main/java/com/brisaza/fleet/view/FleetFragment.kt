/*
 * Shows the fleet hub: a two-tab pager of driver and vehicle grids with pull-to-refresh and an add
 * button, backed by a ManageFleetViewModel shared across the navigation_fleet graph. setupViews
 * sets the toolbar, hands each value from the view model's LiveData and the injected notifier to a
 * handler built with this fragment, then asks for a dashboard refresh. driverList, vehicleList and
 * selectedTabType are Compose state read in createComposeView, so any write to them redraws the
 * screen. The companion holds the composables, plus static entry points that take a composer
 * directly.
 */
package com.brisaza.fleet.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.brisaza.fleet.R
import com.brisaza.fleet.model.enum_.FleetTabs
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import app.fleet.ui.EmptyListView
import dagger.hilt.android.AndroidEntryPoint
import holders.ReferenceHolder
import javax.inject.Inject
import app.fleet.ui.FleetPagerContent
import com.brisaza.base.Resource
import app.theme.AppTheme
import tabs.PagerTabs
import app.fleet.ui.DriverListObserver
import app.fleet.ui.FleetFabAction
import app.fleet.ui.FleetGridContent
import com.brisaza.common.model.FleetResponse
import app.fleet.ui.FleetHiltBase
import app.fleet.ui.FleetResourceObserver
import app.fleet.ui.FleetResponseObserver
import app.fleet.ui.FleetTabHandler
import app.fleet.ui.VehicleListObserver2

@AndroidEntryPoint
class FleetFragment : FleetHiltBase() {
    // Shared with the other screens of the fleet navigation graph
    val viewModelDelegate: Lazy<ManageFleetViewModel> =
        hiltNavGraphViewModels(R.id.navigation_fleet)

    /**
     * The first read runs FleetFabAction kind 1 and caches its result for the fragment's life.
     */
    val viewModelOwner = lazy(FleetFabAction(this, 1))

    /**
     * Null until a fleet is chosen.
     */
    val selectedFleetItem = mutableStateOf<FleetResponse?>(null)
    // The selected fleet under the name the fleet hub reads (DispatchingCallback kind 0)
    val fleetState get() = selectedFleetItem
    /**
     * Compose state read in createComposeView, so replacing the list redraws the driver grid;
     * starts empty, which shows the empty-list view.
     */
    val driverList = mutableStateOf<List<Any>>(emptyList())
    val vehicleList = mutableStateOf<List<Any>>(emptyList())
    val filteredDrivers = mutableStateOf<List<Any>?>(emptyList())
    val searchQuery = mutableStateOf("")
    /**
     * Starts on the driver tab; it seeds the pager's first page and picks the add button's label.
     */
    val selectedTabType = mutableStateOf(FleetTabs.DRIVER.type)

    @Inject
    lateinit var fleetEventsNotifier: ReferenceHolder

    override fun setupViews() {
        // Cleared on each view setup, so a rebuilt view starts with no search text.
        searchQuery.value = ""
        getToolbarEventsObserver().setTitle(getString(com.brisaza.common.R.string.fleet))
        // The toolbar shows loading before any data arrives.
        getToolbarEventsObserver().setLoading(true)
        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and no handler outlives it; each value here is cast to Resource<*> before it
        // is handed on.
        getViewModel().customerSearchEvents.observe(
            viewLifecycleOwner,
            Observer { FleetResourceObserver(this)(it as Resource<*>) }
        )
        getViewModel().driverList.observe(
            viewLifecycleOwner,
            Observer { DriverListObserver(this)(it) }
        )
        getViewModel().message.observe(
            viewLifecycleOwner,
            Observer { FleetResponseObserver(this)(it) }
        )
        // Both notifier channels go to FleetTabHandler, with kind 1 for primary and kind 2 for
        // secondary.
        fleetEventsNotifier.primary.observe(
            viewLifecycleOwner,
            Observer<Any?> { FleetTabHandler(this, 1)(it) }
        )
        fleetEventsNotifier.secondary.observe(
            viewLifecycleOwner,
            Observer<Any?> { FleetTabHandler(this, 2)(it) }
        )
        getViewModel().navigation.observe(
            viewLifecycleOwner,
            Observer { VehicleListObserver2(this)(it) }
        )

        // Runs last, once every observer above is registered.
        getViewModel().refreshDashboard()
    }

    /**
     * b is passed straight to AppTheme.
     */
    override fun createComposeView(b: Boolean): ComposeView {

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A full-size Box lets the add button sit at the bottom end, over the pager.
                AppTheme(b) { Box(Modifier.fillMaxSize()) {
                    FleetContent(this@FleetFragment, driverList.value, vehicleList.value) { direction, args ->
                        // A grid card's tap (FleetItemContent): a vehicle opens its entries, a driver the driver's
                        // details and trips, each with the item and the fleet's id in args.
                        findNavController().navigate((direction as NavDirections).actionId, args as Bundle)
                    }
                    // The add button (the debounced FleetFabAction 2): the add-driver or
                    // add-vehicle screen, by the tab shown.
                    val lastClick = androidx.compose.runtime.remember { mutableStateOf(0L) }
                    androidx.compose.material.FloatingActionButton(
                        { com.facebook.imagepipeline.nativecode.b_2.Z1(lastClick, FleetFabAction(this@FleetFragment, 2)) },
                        Modifier.align(Alignment.BottomEnd).padding(dimensionResource(com.intuit.sdp.R.dimen._16sdp))
                    ) {
                        // Label example: selectedTabType 0 (the driver tab) gives add_driver, and
                        // any other value gives add_new_vehicle.
                        androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Filled.Add, stringResource(
                            if (selectedTabType.value == FleetTabs.DRIVER.type) com.brisaza.common.R.string.add_driver else R.string.add_new_vehicle))
                    }
                } }
            }
        }
    }

    /**
     * The first call looks up the view model on the navigation_fleet back stack entry, so that
     * graph must be on the back stack.
     */
    fun getViewModel(): ManageFleetViewModel = viewModelDelegate.value

    // The two lists as a pager page draws them (account.profile.lambdas.HorizontalPagerContent), with the item actions
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun DriverListContent(modifier: Modifier, driverList: List<Any>, actions: Function2<*, *, *>) =
        DriverListContent(this, modifier, driverList, actions as (Any?, Any?) -> Unit)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun VehicleListContent(modifier: Modifier, vehicleList: List<Any>, actions: Function2<*, *, *>) =
        VehicleListContent(this, modifier, vehicleList, actions as (Any?, Any?) -> Unit)
    /**
     * Same string as the toolbar title set in setupViews.
     */
    override fun getTitleResId(): Int {
        return com.brisaza.common.R.string.fleet
    }

    companion object {
        // The two grids for the restart lambda FleetScreenContent, which passes the composer by hand
        @Suppress("UNCHECKED_CAST")
        private fun drawWith(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) =
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        /**
         * Java-visible static entry point under DriverListContentFrom, delegating to the
         * composable overload below.
         */
        @JvmStatic @JvmName("DriverListContentFrom")
        fun DriverListContent(fragment: FleetFragment, modifier: Modifier, driverList: List<Any>, actions: (Any?, Any?) -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { DriverListContent(fragment, modifier, driverList, actions) }
        /**
         * Vehicle counterpart of DriverListContentFrom, under VehicleListContentFrom.
         */
        @JvmStatic @JvmName("VehicleListContentFrom")
        fun VehicleListContent(fragment: FleetFragment, modifier: Modifier, vehicleList: List<Any>, actions: (Any?, Any?) -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { VehicleListContent(fragment, modifier, vehicleList, actions) }

        /**
         * Draws the driver page: a centered empty-list message when there are no drivers, or else
         * a two-column card grid.
         */
        @Composable
        fun DriverListContent(
            fragment: FleetFragment,
            modifier: Modifier,
            driverList: List<Any>,
            actions: (Any?, Any?) -> Unit
        ) {
            Box(modifier = modifier.fillMaxSize()) {
                if (driverList.isEmpty()) {
                    EmptyListView(
                        Modifier.align(Alignment.Center),
                        stringResource(R.string.driver_list_empty),
                        stringResource(R.string.add_driver_desc)
                    )
                } else {

                    // Two fixed columns fill row by row; for example, 5 drivers make 3 rows, with
                    // one card in the last row. Cards are 12sdp apart, and the grid has 12sdp
                    // vertical and 16sdp horizontal padding.
                    LazyVerticalGrid(
                        modifier = modifier.fillMaxSize(),
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(
                            vertical = dimensionResource(com.intuit.sdp.R.dimen._12sdp),
                            horizontal = dimensionResource(com.intuit.sdp.R.dimen._16sdp)
                        ),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(com.intuit.sdp.R.dimen._12sdp)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(com.intuit.sdp.R.dimen._12sdp)),
                        content = FleetGridContent(driverList, fragment, actions, 0)
                    )
                }
            }
        }

        /**
         * Builds the tab row and the swipe-to-refresh pager, and keeps the pager page and
         * selectedTabType in step.
         */
        @Composable
        fun FleetContent(
            fragment: FleetFragment,
            driverList: List<Any>,
            vehicleList: List<Any>,
            actions: (Any?, Any?) -> Unit
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Collected as state, so a change in isLoading recomposes and updates the refresh
                // indicator.
                val loading = fragment.getViewModel().loadingEvents.collectAsState()
                // Remembered only while this composition lives; a rebuilt view starts on the last
                // selected tab.
                val pagerState = rememberPagerState(initialPage = fragment.selectedTabType.value)
                // The tab shown is the selected tab type that the add button reads (drivers 0, vehicles 1).
                androidx.compose.runtime.LaunchedEffect(pagerState.currentPage) { fragment.selectedTabType.value = pagerState.currentPage }
                // The order must match the page indices: drivers on page 0, vehicles on page 1.
                val tabs = listOf(
                    stringResource(com.brisaza.ledgercommon.R.string.drivers),
                    stringResource(R.string.vehicles)
                )
                // A tab tap goes to FleetTabHandler kind 0.
                PagerTabs(tabs, pagerState, onTabSelected = FleetTabHandler(fragment, 0))
                SwipeRefresh(
                    state = rememberSwipeRefreshState(loading.value.isLoading),
                    onRefresh = { FleetFabAction(fragment, 0)() },
                    modifier = Modifier.fillMaxSize()
                ) {
                    FleetPagerContent(tabs, pagerState, fragment, vehicleList, actions, driverList)
                }
            }
        }

        /**
         * Draws the vehicle page, with the same layout as DriverListContent but with vehicle
         * strings and grid kind 1.
         */
        @Composable
        fun VehicleListContent(
            fragment: FleetFragment,
            modifier: Modifier,
            vehicleList: List<Any>,
            actions: (Any?, Any?) -> Unit
        ) {
            Box(modifier = modifier.fillMaxSize()) {
                // An empty vehicle list shows vehicle_list_empty and add_vehicle_desc, centered.
                if (vehicleList.isEmpty()) {
                    EmptyListView(
                        Modifier.align(Alignment.Center),
                        stringResource(R.string.vehicle_list_empty),
                        stringResource(R.string.add_vehicle_desc)
                    )
                } else {

                    // Same two-column grid, spacing and padding as the driver page.
                    LazyVerticalGrid(
                        modifier = modifier.fillMaxSize(),
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(
                            vertical = dimensionResource(com.intuit.sdp.R.dimen._12sdp),
                            horizontal = dimensionResource(com.intuit.sdp.R.dimen._16sdp)
                        ),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(com.intuit.sdp.R.dimen._12sdp)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(com.intuit.sdp.R.dimen._12sdp)),
                        content = FleetGridContent(vehicleList, fragment, actions, 1)
                    )
                }
            }
        }
    }
}
