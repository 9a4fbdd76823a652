/*
 * Shows one fleet vehicle's detail screen: a dashboard card with the vehicle's photo or a truck
 * icon, its registration, an availability dot, its type, and trip and expense totals, followed by
 * a pull-to-refresh list of its paged account entries grouped under date headers. The fragment
 * shares ManageFleetViewModel with its parent fragment and reads the vehicle and fleet id from its
 * arguments. It asks the view model to load data through selectVehicle on setup, on
 * pull-to-refresh, and whenever transaction or ledger events arrive. createComposeView hosts
 * renderEntryScreen, which draws the dashboard through renderDashboard, reads the paging and
 * loading state, and drives a modal bottom sheet that the floating add button opens.
 */
package com.brisaza.fleet.view.entrylisting

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.fleet.fragments.HiltEntryListingFragment
import app.fleet.fragments.VehicleArgsProvider
import app.fleet.fragments.vehicleCodeArgument
import com.facebook.imagepipeline.nativecode.b_2
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.R
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import format.formatAmount
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.StartupInitializer as NavigationRouter
import extensions.ModalSheet as BottomSheetLayout
import app.evsavan.DateUtils
import app.evsavan.FormStateViewModel
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import com.brisaza.ledgercommon.R as LedgerR

/**
 * The fragment's screen lifecycle comes from HiltEntryListingFragment, which calls setupViews,
 * createComposeView, getLiveData, getTitleResId and isAccountProfile. The two injected fields are
 * only usable once injection has run, so reading them earlier throws the lateinit error.
 */
class EntryListingFragment : HiltEntryListingFragment() {

    /**
     * Acts as the toolbar bridge: setupViews sets its title and loading flag, and treats any event
     * it emits as a back press.
     */
    @Inject
    lateinit var toolbarPartnerEventsObservers: FormStateViewModel

    @Inject
    lateinit var navigationRouter: NavigationRouter

    /**
     * The view model is taken from the parent fragment's ViewModelStore, so this fragment and its
     * parent (and any sibling using the same store) share one instance and its loaded data.
     * requireParentFragment throws if this fragment is not nested in another fragment, so it must
     * always be hosted as a child.
     */
    val viewModel: ManageFleetViewModel
            by createViewModelLazy(
                viewModelClass = ManageFleetViewModel::class,
                storeProducer = { requireParentFragment().viewModelStore },
                extrasProducer = { defaultViewModelCreationExtras },
                factoryProducer = { defaultViewModelProviderFactory },
            )

    /**
     * Read once from the arguments on first access. This is null when there are no arguments or no
     * "FLEETVEHICLE" key.
     */
    val vehicle: Vehicle? by lazy { VehicleArgsProvider() }

    /** The fleet's id from the arguments (FLEETID). */
    val fleetId: Int by lazy { vehicleCodeArgument() }

    /**
     * Read lazily from the "selected_vehicle" argument. It is null when there are no arguments or
     * when that key is missing.
     */
    val selectedVehicle: Vehicle? by lazy { arguments?.getParcelable<Vehicle>("selected_vehicle") }


    /**
     * Registers observers first and only then requests the first load. Because a LiveData that
     * already holds a value delivers it on observe, selectVehicle can run more than once during
     * setup.
     */
    override fun setupViews() {
        toolbarPartnerEventsObservers.setTitle(getString(R.string.vehicle_detail))
        // Marks the toolbar as loading before the first selectVehicle request at the end of this
        // method.
        toolbarPartnerEventsObservers.setLoading(true)

        // The event payload is ignored, so every emission pops this screen the same way the system
        // back button would.
        toolbarPartnerEventsObservers.events.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Any transaction event reloads the same vehicle, so the list and the dashboard pick up
        // the change.
        viewModel.transactionEvents.observe(viewLifecycleOwner) {
            viewModel.selectVehicle(vehicle)
        }

        // This assignment compiles only because ManageFleetViewModel is a LedgerCommonViewModel.
        // Its ledger events reload the vehicle exactly like transaction events.
        val ledgerCommonViewModel: LedgerCommonViewModel = viewModel
        ledgerCommonViewModel.ledgerEvents.observe(viewLifecycleOwner) {
            viewModel.selectVehicle(vehicle)
        }

        viewModel.selectVehicle(vehicle)
    }

    /**
     * Each read wraps the loading flow in a new LiveData, so two reads give two separate
     * observers of the flow.
     */
    override fun getLiveData(): LiveData<*> = viewModel.loading.asLiveData()

    /**
     * The composition is tied to the fragment's view lifecycle rather than to view attachment, so
     * it is disposed when the view is destroyed and survives temporary detaches.
     */
    override fun createComposeView(z: Boolean): ComposeView {
        val context: Context = requireContext()
        return ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderEntryScreen(
                    viewModel = viewModel,
                    navigationRouter = navigationRouter,
                    vehicle = vehicle,
                    onNavigationClick = {},
                    onNavigation = {}
                )

            }
        }
    }

    /** The form EntryListingLambda.Content calls, with the two navigation callbacks; the sheet stays empty, as in createComposeView. */
    @Composable
    @JvmName("renderEntryScreenNavigating")
    fun renderEntryScreen(
        viewModel: ManageFleetViewModel,
        navigationRouter: NavigationRouter,
        vehicle: Vehicle?,
        onNavigationClick: (androidx.navigation.NavDirections, android.os.Bundle?) -> Unit,
        onNavigation: (androidx.navigation.NavDirections, android.os.Bundle?) -> Unit
    ) = renderEntryScreen(viewModel, navigationRouter, vehicle, {}, {})

    /**
     * Owns the screen's local UI state: the sheet state, two one-shot flags and a scope that
     * outlives the effects. All four are held with remember, so they survive recomposition but
     * reset when the view is recreated.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderEntryScreen(
        viewModel: ManageFleetViewModel,
        navigationRouter: NavigationRouter,
        vehicle: Vehicle?,
        onNavigationClick: @Composable () -> Unit,
        onNavigation: @Composable () -> Unit
    ) {
        // Any move to HalfExpanded is vetoed, so the sheet only settles Hidden or fully Expanded.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // Setting this flag to true asks for the sheet to open; the effect below performs the open
        // and then clears the flag.
        val openFilterDialog = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val openNotificationDialog = remember { mutableStateOf(false) }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(CommonR.color.screen_background))
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                renderDashboard(viewModel)
                // Collects the paged entries; itemCount and loadState update as pages arrive.
                val accountEntries = viewModel.accountEntries.collectAsLazyPagingItems()
                // loading is read as state, so a change in isInProgress recomposes the list and
                // updates the refresh indicator.
                val isLoading = viewModel.loading.collectAsState().value.isInProgress
                // Entry indices grouped by their formatted transaction date, in list order
                val groupedEntries = (0 until accountEntries.itemCount).groupBy {
                    DateUtils.formatDateText(accountEntries.peek(it)?.transactionDate, false)
                }
                // The indicator spins while either the paging refresh is loading or the view model
                // reports progress. Pulling to refresh reloads through selectVehicle rather than
                // refreshing the paging items directly.
                SwipeRefresh(
                    state = rememberSwipeRefreshState(
                        accountEntries.loadState.refresh is LoadState.Loading || isLoading
                    ),
                    onRefresh = { viewModel.selectVehicle(vehicle) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    clipIndicatorToPadding = false
                ) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Each date adds one header item followed by one row per index in that
                        // group. A null date key shows an empty header.
                        groupedEntries.forEach { (date, dayEntries) ->
                            item { Text(text = date.orEmpty()) }
                            // Indexing accountEntries with [] marks the item as accessed, so
                            // scrolling near the end lets paging load the next page. A
                            // not-yet-loaded placeholder shows an empty row.
                            items(dayEntries) { index ->
                                val entry = accountEntries[index]
                                Text(text = entry?.transactionDate?.toString().orEmpty())
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._32sdp)))
            }
            // The hide animation is launched in the remembered scope rather than the effect's own
            // scope. Clearing the flag removes this LaunchedEffect from composition and cancels
            // its scope, so an animation started there would stop immediately.
            if (openNotificationDialog.value) {
                LaunchedEffect(Unit) {
                    coroutineScope.launch { sheetState.hide() }
                    openNotificationDialog.value = false
                }
            }
            // This is the same one-shot pattern as above. The flag set by the floating button
            // opens the sheet once, and clearing it lets the next tap trigger a new open.
            if (openFilterDialog.value) {
                LaunchedEffect(Unit) {
                    coroutineScope.launch { sheetState.show() }
                    openFilterDialog.value = false
                }
            }
            // Pinned to the bottom-end corner of the Box, inset 16sdp from the right and bottom
            // edges, so it floats above the list.
            FloatingActionButton(
                onClick = { openFilterDialog.value = true },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = dimensionResource(SdpR.dimen._16sdp),
                        bottom = dimensionResource(SdpR.dimen._16sdp)
                    ),
                shape = CircleShape,
                backgroundColor = colorResource(CommonR.color.primary_button_bg),
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 10.dp)
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        }
        // Declared after the Box so it is composed on top of the whole screen. Its content is
        // whatever the onNavigationClick composable draws.
        BottomSheetLayout(sheetState) {
            onNavigationClick.invoke()
        }
    }

    /**
     * Builds the dashboard card from the fragment's own vehicle and fleetId fields and from the
     * view model's vehicleDashboard state. Because vehicleDashboard.value is read during
     * composition, updates to it recompose the trip and expense figures.
     */
    @Composable
    fun renderDashboard(viewModel: ManageFleetViewModel) {
        val vehicleDashboard = viewModel.vehicleDashboard
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(CommonR.color.white)),
            verticalArrangement = Arrangement.Center
        ) {
            // The vehicle's card opens its details for editing (CallbackDispatcher's kind 14).
            Row(
                modifier = Modifier.fillMaxWidth().clickable {
                    // Passes the vehicle and fleet id under the same FLEETVEHICLE and FLEETID keys
                    // this fragment reads. The first tap also triggers the lazy read of fleetId.
                    findNavController().navigate(R.id.action_entryListingFragment_to_vehicleDetailFragment,
                        bundleOf("FLEETVEHICLE" to vehicle, "FLEETID" to fleetId))
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(SdpR.dimen._70sdp))
                        .padding(
                            start = dimensionResource(SdpR.dimen._16sdp),
                            top = dimensionResource(SdpR.dimen._16sdp)
                        )
                        .background(colorResource(CommonR.color.bg_gray), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The non-empty check implies vehicle and its documents are non-null, which is
                    // what keeps the !! below from throwing. preSignedUrl stays null when no
                    // document has type 44.
                    if (!vehicle?.vehicleDocuments.isNullOrEmpty()) {
                        val documentUrlObject = vehicle?.vehicleDocuments!!.firstOrNull { documentDto ->
                            documentDto.documentType == 44
                        }
                        b_2.k1(documentUrlObject?.preSignedUrl)
                    } else {
                        vehicle?.vehicleTypeId
                        b_2.u(
                            Modifier.size(dimensionResource(SdpR.dimen._40sdp)),
                            CoreR.drawable.ic_truck
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(SdpR.dimen._12sdp))
                        .padding(top = dimensionResource(SdpR.dimen._6sdp))
                        .weight(1f)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The heading style is built once and reused for the registration text,
                        // which falls back to an empty string when there is no vehicle.
                        val headingStyle = b_2.c1(
                            CommonR.color.black,
                            CommonR.dimen.heading,
                            fontWeight = FontWeight.SemiBold
                        )
                        b_2.B(
                            Modifier.padding(end = dimensionResource(SdpR.dimen._8sdp)),
                            vehicle?.vehicleRegistration ?: "",
                            headingStyle
                        )
                        // The tint is green only when isVehicleAvailable is exactly true; both
                        // false and null give red.
                        b_2.u(
                            Modifier,
                            LedgerR.drawable.ic_status,
                            null,
                            colorResource(
                                if (vehicle?.isVehicleAvailable == true) CommonR.color.colorGreen
                                else CommonR.color.colorRed
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._2sdp)))
                    // Both names pass through the translator and are joined by " - ", so a vehicle
                    // with type name and variant name produces "type - variant".
                    val translator = viewModel.translator
                    val vehicleTypeName = translator.translate(vehicle?.vehicleTypeName)
                    b_2.B(
                        Modifier,
                        "$vehicleTypeName - ${translator.translate(vehicle?.vehicleTypeVariantName)}",
                        b_2.c1(CommonR.color.normalGrey, CommonR.dimen.small, 6),
                        1
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))

            // The trips and expense pills each take weight 0.4, so they split the row's width
            // equally after its 16sdp horizontal padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(SdpR.dimen._16sdp))
                    .padding(bottom = dimensionResource(SdpR.dimen._16sdp)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.4f)
                        .padding(end = dimensionResource(SdpR.dimen._4sdp))
                        .background(colorResource(CommonR.color.light_yellow_bg), CircleShape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    b_2.u(
                        Modifier
                            .padding(start = dimensionResource(SdpR.dimen._12sdp))
                            .size(25.dp),
                        LedgerR.drawable.ic_truck_color
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimensionResource(SdpR.dimen._8sdp)),
                        verticalArrangement = Arrangement.Center
                    ) {
                        b_2.p(
                            Modifier.padding(top = dimensionResource(SdpR.dimen._4sdp)),
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(CommonR.color.text_color_dim_black),
                                        fontSize = dimensionResource(CommonR.dimen.small).value.sp
                                    )
                                ) {
                                    append(stringResource(R.string.trips))
                                }
                            },
                            MaterialTheme.typography.body2
                        )
                        b_2.p(
                            Modifier.padding(bottom = dimensionResource(SdpR.dimen._4sdp)),
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(CommonR.color.black),
                                        fontSize = dimensionResource(CommonR.dimen.normal_text).value.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                ) {
                                    // Shows "0" when the dashboard or its trips value is null;
                                    // otherwise it shows the trips value as text.
                                    append((vehicleDashboard.value?.trips ?: "0").toString())
                                }
                            },
                            MaterialTheme.typography.body1
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.4f)
                        .padding(start = dimensionResource(SdpR.dimen._4sdp))
                        .background(colorResource(CommonR.color.tyreBackground), CircleShape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The expense turns red only when it converts to a positive Int. For example,
                    // 250 is shown in red, while 0 or a missing dashboard stays grey.
                    val dashboardData = vehicleDashboard.value
                    val expenseColor =
                        if (dashboardData != null && dashboardData.expense.toInt() > 0) CommonR.color.red
                        else CommonR.color.normalGrey
                    b_2.u(
                        Modifier
                            .padding(start = dimensionResource(SdpR.dimen._12sdp))
                            .size(25.dp),
                        CommonR.drawable.ic_expense
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimensionResource(SdpR.dimen._8sdp)),
                        verticalArrangement = Arrangement.Center
                    ) {
                        b_2.p(
                            Modifier.padding(top = dimensionResource(SdpR.dimen._4sdp)),
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(CommonR.color.text_color_dim_black),
                                        fontSize = dimensionResource(CommonR.dimen.small).value.sp
                                    )
                                ) {
                                    append(stringResource(R.string.expense))
                                }
                            },
                            b_2.c1(CommonR.color.text_light, CommonR.dimen.small)
                        )
                        b_2.p(
                            Modifier.padding(bottom = dimensionResource(SdpR.dimen._4sdp)),
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(expenseColor),
                                        fontSize = dimensionResource(CommonR.dimen.normal_text).value.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                ) {
                                    val expenseData = vehicleDashboard.value
                                    // The amount is converted with toInt before formatting, and a
                                    // missing dashboard or expense formats as 0 in the view
                                    // model's current currency.
                                    append(
                                        formatAmount(
                                            expenseData?.expense?.toInt() ?: 0,
                                            viewModel.currencyProvider.getCurrency()
                                        )
                                    )
                                }
                            },
                            b_2.c1(CommonR.color.text_light, CommonR.dimen.small)
                        )
                    }
                }
            }
        }
    }

    /**
     * Matches the title setupViews sets on the toolbar.
     */
    override fun getTitleResId(): Int {
        return R.string.vehicle_detail
    }

    /**
     * Reports true to the base class for this screen.
     */
    override fun isAccountProfile(): Boolean {
        return true
    }
}
