/*
 * Shows a shipment's trip details in Compose and sends the trucker on to a bid-placement screen.
 * The fragment shares AddaViewModel with the rest of the navigation_ada graph. setupViews reads
 * the pending navigation action and the selected shipment from it, navigates to the per-tonne or
 * per-vehicle bid destination when both are present, and consumes the action on every path.
 * createComposeView renders that same selected shipment through renderContent, which lays out a
 * collapsible detail card, a route card and a bid-action surface pinned to the bottom. One
 * showBlur state created in renderContent is handed to both BidActions and renderBottomSheet, and
 * the modal sheet opens when that state becomes true.
 */
package com.brisaza.trucker.dashboard.adda.view

import app.adda.compose.BidDetailFragmentBase
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BadgedBox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.brisaza.common.compose.ShipmentRouteDetails as ShipmentDetailsCard
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.R
import com.brisaza.common.model.BidCategoryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.brisaza.common.compose.DetailItem as TripDetailItem
import com.brisaza.common.util.localizedVehicleName as localizedName
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.StartupInitializer as Navigator
import com.brisaza.common.util.formatWeight
import app.evsavan.FormStateViewModel as ViewModelFactory
import com.brisaza.common.util.dropCityName as destinationNames
import com.brisaza.common.util.pickupLocation
import com.brisaza.common.util.stopCount
import app.adda.compose.AddaToPlaceBidTonneAction as BidPerTonneDirections
import app.adda.compose.AddaToPlaceBidVehicleAction as BidPerVehicleDirections
import extensions.ModalSheet as AppModalBottomSheet
import components.BodyText as BudgetLabelText
import components.TitleText as CityNameText
import widgets.DrawableIcon
import com.brisaza.common.compose.paymentTypeLabel as paymentTypeName
import com.intuit.sdp.R as SdpR
import com.brisaza.trucker.R as TruckerR

@AndroidEntryPoint
class BidDetailFragment : BidDetailFragmentBase() {

    companion object {
        /**
         * setupViews compares the view model's navigationAction with this value. An equal string
         * opens the bid screen with true, and any other non-null action opens it with false.
         */
        const val ACCEPT_SHIPPER = "acceptShipperRate"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator
    /**
     * Exposes the injected navigator through a read-only property and returns the same instance.
     */
    val navigationRouter get() = navigator

    /**
     * Scoped to the navigation_ada graph's back stack entry, so destinations in that graph share
     * one instance. This is how selectedShipment and navigationAction reach this fragment.
     */
    val viewModel: AddaViewModel by hiltNavGraphViewModels(TruckerR.id.navigation_ada)

    /**
     * Converts the loadingState flow to LiveData with asLiveData, so the result is observed
     * through a lifecycle-aware LiveData.
     */
    override fun getLiveData(): LiveData<*> =
        viewModel.loadingState.asLiveData()

    override fun setupViews() {
        // Without a pending action there is nothing to route. The action is still consumed before
        // returning, so a stale value cannot trigger navigation later.
        val action = viewModel.navigationAction ?: run {
            viewModel.consumeNavigationAction()
            return
        }
        // Without a selected shipment no bid category can be chosen. The action is consumed here
        // too, so the pending action is cleared on this early exit as well.
        val shipment = viewModel.selectedShipment ?: run {
            viewModel.consumeNavigationAction()
            return
        }

        // The boolean argument equals whether the action is ACCEPT_SHIPPER, and the category only
        // picks the destination type. For example, "acceptShipperRate" with a PER_VEHICLE shipment
        // yields BidPerVehicleDirections(true). A category matching neither PER_TONNE nor
        // PER_VEHICLE yields null.
        val directions = if (action == ACCEPT_SHIPPER) {
            if (shipment.bidCategoryTypeId == BidCategoryType.PER_TONNE.value) {
                BidPerTonneDirections(true)
            } else if (shipment.bidCategoryTypeId == BidCategoryType.PER_VEHICLE.value) {
                BidPerVehicleDirections(true)
            } else null
        } else {
            if (shipment.bidCategoryTypeId == BidCategoryType.PER_TONNE.value) {
                BidPerTonneDirections(false)
            } else if (shipment.bidCategoryTypeId == BidCategoryType.PER_VEHICLE.value) {
                BidPerVehicleDirections(false)
            } else null
        }
        // With null directions no navigation happens, but the action is still consumed on the next
        // line.
        if (directions != null) findNavController().navigate(directions)
        viewModel.consumeNavigationAction()
    }

    override fun getTitleResId(): Int = TruckerR.string.trip_details

    /**
     * backPressAllowed is only passed down to renderContent, where it mirrors the route arrow.
     */
    override fun createComposeView(backPressAllowed: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // If no shipment is selected when the content is composed, the ComposeView renders
                // nothing.
                viewModel.selectedShipment?.let { shipment ->
                    renderContent(
                        backPressAllowed = backPressAllowed,
                        shipment = shipment,
                        shimmerAnimating = remember { mutableStateOf(false) },
                        postShipment = { },
                        postShipmentFailed = { },
                        consume = { },
                        consumeFailed = { }
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun renderContent(
        backPressAllowed: Boolean,
        shipment: ShipmentModel,
        shimmerAnimating: MutableState<Boolean>,
        postShipment: (ShipmentLocationsResponseDto?) -> Unit,
        postShipmentFailed: (Any?) -> Unit,
        consume: (Any?) -> Unit,
        consumeFailed: (Any?) -> Unit
    ) {
        // Created once per composition of this screen and passed to both BidActions and
        // renderBottomSheet, so a change made in one of them drives the other.
        val showBlur = remember { mutableStateOf(false) }
        // Starts at 0 and is handed to BidActions. Nothing else in this method reads it.
        val bidAmount = remember { mutableStateOf(0L) }

        // The scrolling column and the bid-action Surface are siblings in this Box. The Surface,
        // aligned to the bottom, is drawn over the column.
        Box(modifier = Modifier.background(colorResource(id = R.color.screen_background))) {
            // Starts collapsed. While it is false, only the route, goods and vehicle rows are
            // shown and the toggle arrow is flipped.
            var showExpanded by remember { mutableStateOf(false) }

            // Any category other than PER_TONNE, including unknown ids, gets the per-vehicle
            // label.
            val budgetLabelResId = if (shipment.bidCategoryTypeId == BidCategoryType.PER_TONNE.value)
                R.string.per_tonne
            else R.string.per_vehicle

            // Joins the category label and the formatted shipment number with " | ". For
            // shipmentId 42 this gives the per-tonne or per-vehicle text, then " | ", then
            // shipment_no formatted with 42.
            val budgetLabelText = stringResource(id = budgetLabelResId) + " | " +
                stringResource(id = R.string.shipment_no, shipment.shipmentId)

            val source = pickupLocation(shipment.shipmentLocations)
            val destinationCount = stopCount(shipment.shipmentLocations)
            // A null result becomes an empty string, so the destination text is simply blank.
            val listOfDestinations = destinationNames(viewModel.localization, shipment.shipmentLocations) ?: ""

            // The bottom padding keeps the end of the scrolled content from being hidden under the
            // bottom-aligned bid Surface.
            Column(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = SdpR.dimen._90sdp))
                    .verticalScroll(rememberScrollState())
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Its bottom padding leaves room in the enclosing Box for the expand toggle,
                    // which is aligned to the bottom of that Box.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(id = SdpR.dimen._16sdp))
                            .background(colorResource(id = R.color.white))
                    ) {
                        Column(modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._16sdp))) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The pickup city is translated through the view model's
                                // localization. source may be null, in which case a null city name
                                // is passed to translate.
                                CityNameText(viewModel.localization.translate(source?.cityName))
                                // When backPressAllowed is true, the x-scale of -1 mirrors the
                                // arrow horizontally. Otherwise it is drawn unchanged.
                                DrawableIcon(
                                    modifier = Modifier
                                        .size(16.dp)
                                        .scale(if (backPressAllowed) -1f else 1f, 1f),
                                    iconRes = R.drawable.ic_arrow_forward_black_24dp,
                                    tint = colorResource(id = R.color.black)
                                )
                                CityNameText(listOfDestinations)
                            }
                            BudgetLabelText(budgetLabelText)
                            Spacer(modifier = Modifier.height(dimensionResource(id = SdpR.dimen._18sdp)))
                            BadgedBox(
                                badge = { RouteBadge() },
                                modifier = Modifier
                                    .wrapContentSize()
                                    .background(
                                        colorResource(id = R.color.header_bg),
                                        RoundedCornerShape(dimensionResource(id = SdpR.dimen._10sdp))
                                    )
                            ) {
                                RouteSummary(source, destinationCount, shimmerAnimating)
                            }
                            Spacer(modifier = Modifier.height(dimensionResource(id = SdpR.dimen._18sdp)))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // remember has no keys, so the goods label is computed on first
                                // composition and kept across recompositions of this row.
                                val goodType = remember { shipment.goodTypeNameWithCount(viewModel.localization) }
                                TripDetailItem(
                                    stringResource(id = TruckerR.string.goods_type),
                                    goodType,
                                    R.drawable.ic_home_grid,
                                    Modifier.wrapContentHeight().weight(1f)
                                )
                                // Builds the vehicle label as type, a space, variant, then " x"
                                // and the count. Localized names A and B with 3 vehicles give "A B
                                // x3".
                                TripDetailItem(
                                    stringResource(id = R.string.vehicle_type),
                                    localizedName(requireContext(), shipment.vehicleType) + " " +
                                        localizedName(requireContext(), shipment.vehicleTypeVariant) +
                                        " x" + shipment.numberOfVehicles,
                                    R.drawable.ic_home_vehicle_type,
                                    Modifier.wrapContentHeight().weight(1f)
                                )
                            }
                            Spacer(modifier = Modifier.height(dimensionResource(id = SdpR.dimen._18sdp)))

                            // The remaining trip details are only shown while expanded
                            if (showExpanded) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // formatWeight's result is turned into text and placed into
                                    // the tons string resource.
                                    TripDetailItem(
                                        stringResource(id = R.string.total_weight),
                                        stringResource(id = R.string.tons, formatWeight(shipment.weight).toString()),
                                        R.drawable.ic_home_weight,
                                        Modifier.wrapContentHeight().weight(1f)
                                    )
                                    TripDetailItem(
                                        stringResource(id = R.string.payment_type),
                                        paymentTypeName(shipment.paymentReceivingType.type, LocalContext.current),
                                        R.drawable.ic_home_payment,
                                        Modifier.wrapContentHeight().weight(1f)
                                    )
                                }
                                Spacer(modifier = Modifier.height(dimensionResource(id = SdpR.dimen._18sdp)))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A null or empty loadingTime shows the not_applicable string
                                    // in both the date item and the time item. Otherwise
                                    // DateTimeUtils formats the same value, once as a date and
                                    // once as a time.
                                    TripDetailItem(
                                        stringResource(id = R.string.loading_date),
                                        if (!shipment.loadingTime.isNullOrEmpty()) DateTimeUtils.formatDate(shipment.loadingTime)
                                        else stringResource(id = R.string.not_applicable),
                                        R.drawable.ic_home_calendar,
                                        Modifier.wrapContentHeight().weight(1f),
                                        iconHasRightBorder = true
                                    )
                                    TripDetailItem(
                                        stringResource(id = R.string.loading_time_trip_details),
                                        if (!shipment.loadingTime.isNullOrEmpty()) DateTimeUtils.formatTime(shipment.loadingTime)
                                        else stringResource(id = R.string.not_applicable),
                                        R.drawable.ic_home_clock,
                                        Modifier.wrapContentHeight().weight(1f),
                                        iconHasRightBorder = true
                                    )
                                }
                                // Null instructions become an empty string, which keeps both the
                                // header and the text below hidden.
                                val specialInstructions = shipment.specialInstructions ?: ""
                                // The header and the body are wrapped in separate
                                // AnimatedVisibility blocks with the same condition, so they
                                // appear and disappear together.
                                AnimatedVisibility(visible = specialInstructions.isNotEmpty()) {
                                    SpecialInstructionsHeader()
                                }
                                AnimatedVisibility(visible = specialInstructions.isNotEmpty()) {
                                    SpecialInstructions(specialInstructions)
                                }
                                Spacer(modifier = Modifier.height(dimensionResource(id = SdpR.dimen._12sdp)))
                            }
                        }
                    }
                    // Aligned to the bottom of the card's Box, so the toggle sits in the padding
                    // strip below the white card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The shadow strip is drawn only while the card is collapsed.
                        if (!showExpanded) {
                            DrawableIcon(
                                modifier = Modifier.fillMaxWidth(),
                                iconRes = R.drawable.ic_shadow_rectangle
                            )
                        }
                        // The y-scale flips the arrow vertically while collapsed and leaves it as
                        // drawn when expanded. Each click inverts showExpanded, which shows or
                        // hides the extra rows above.
                        DrawableIcon(
                            modifier = Modifier
                                .size(32.dp)
                                .scale(1f, if (showExpanded) 1f else -1f)
                                .clickable(onClick = remember { { showExpanded = !showExpanded } }),
                            iconRes = R.drawable.ic_expand_arrow
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                ShipmentDetailsCard(shipment, false, false, viewModel.shipmentCardConfig)
                Spacer(modifier = Modifier.height(16.dp))
            }
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = SdpR.dimen._30sdp),
                    topEnd = dimensionResource(id = SdpR.dimen._30sdp)
                ),
                elevation = 10.dp
            ) {
                // Receives the shipment, the bidAmount and showBlur states, and the four
                // callbacks. createComposeView passes empty lambdas for all four callbacks.
                BidActions(
                    shipment,
                    bidAmount,
                    showBlur,
                    postShipmentFailed,
                    postShipment,
                    consumeFailed,
                    consume
                )
            }
        }
        // Placed after the Box, so the modal sheet is composed on top of the whole screen.
        renderBottomSheet(showBlur)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderBottomSheet(state: MutableState<Boolean>) {
        // confirmValueChange rejects HalfExpanded, so the sheet only settles as Hidden or fully
        // expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val scope = rememberCoroutineScope()

        // The effect is keyed on Unit, so it runs once each time this branch enters composition.
        // If the state stays true across recompositions, show is not called again. If it drops to
        // false and later turns true again, the branch re-enters composition and show runs once
        // more.
        if (state.value) {
            LaunchedEffect(Unit) {
                // show runs in the remembered scope rather than the effect's own scope, so it is
                // not cancelled if the effect leaves composition mid-animation.
                scope.launch {
                    sheetState.show()
                }
            }
        }

        AppModalBottomSheet(sheetState) {
            // The sheet content receives the same scope and sheetState, so it can hide or
            // otherwise drive the sheet itself.
            BidSheetContent(scope, sheetState)
        }
    }

    @Composable
    private fun renderExpandable(
        expandTitleIcon: Int,
        isExpanded: Boolean,
        onArrowClick: () -> Unit
    ) {
        val scope = rememberCoroutineScope()
        // The icon is composed only while isExpanded is true, with the default AnimatedVisibility
        // enter and exit animations.
        AnimatedVisibility(visible = isExpanded) {
            DrawableIcon(
                modifier = Modifier.clickable { scope.launch { onArrowClick() } },
                iconRes = expandTitleIcon
            )
        }
    }

}
