/*
 * Shows a trucker's bid on a shipment as a Compose screen inside a fragment: a route header with a
 * status chip, a route card, expandable shipment details, route details, and action buttons that
 * depend on the bid status. setupViews clears the chosen vehicle and contact, sets up the toolbar
 * and subscribes to the view model's results. Back-out and assign results pop the screen, update
 * and counter-offer results reload the bid, and navigation ids are consumed and followed. It then
 * starts loading the bid details, and createComposeView draws only while the view model holds a
 * selectedShipment. Three modal bottom sheets (back out, counter offer, locations) open and close
 * through one-shot boolean flags, and each flag's LaunchedEffect resets it. The ShipmentViewModel
 * is shared across the navigation_ada graph, while the ledger and digitize view models are
 * activity-scoped, so a chosen vehicle or contact outlives this screen.
 */
package com.brisaza.trucker.dashboard.shipment.view

import app.hilt.CallbackDispatcher
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.intuit.sdp.R
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.R as CommonR
import extensions.ModalSheet as AppBottomSheet
import com.facebook.imagepipeline.nativecode.q as AppButton
import components.ResourceIcon as AppIcon
import components.BodyText as ChipText
import components.TitleText as CityText
import com.brisaza.common.compose.DetailItem
import com.brisaza.common.compose.IconTextButton
import com.brisaza.common.compose.InfoRow
import com.brisaza.common.compose.ShipmentRouteDetails
import components.BodyText as SubtitleText
import components.TitleText
import com.brisaza.common.compose.paymentTypeLabel
import com.brisaza.common.model.BidCategoryType
import com.brisaza.common.model.CounterOffer
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.common.util.dropCityName
import com.brisaza.common.util.formatWeight
import com.brisaza.common.util.localizedVehicleName
import com.brisaza.common.util.pickupLocation
import com.brisaza.common.util.stopCount
import livedata.toLiveData
import com.brisaza.core.enums.BidStatus
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.shipment.ui.HiltShipmentBidDetailFragment

/**
 * Gives the base class its view model, title, live data, setup and Compose view. The composables
 * below read the bid's status from shipmentViewModel.bidStatus.value while they compose, so the
 * layout changes only when a recomposition reads a new value.
 */
@AndroidEntryPoint
class ShipmentBidDetailFragment :
    HiltShipmentBidDetailFragment() {

    /**
     * hiltNavGraphViewModels scopes the instance to the navigation_ada graph, so every screen in
     * that graph shares one ShipmentViewModel, including its selectedShipment and result streams.
     * The override below hands that same instance to the base class.
     */
    private val shipmentViewModelByUs by hiltNavGraphViewModels<ShipmentViewModel>(TruckerR.id.navigation_ada)
    override fun getShipmentViewModel(): ShipmentViewModel = shipmentViewModelByUs

    /**
     * activityViewModels already returns a Lazy, so wrapping it in lazy gives a Lazy of a Lazy.
     * The getter below unwraps it with .value, which resolves the activity-scoped instance on
     * first access, after the fragment is attached.
     */
    private val ledgerCommonViewModelByUs by lazy { activityViewModels<LedgerCommonViewModel>() }
    private val ledgerCommonViewModel: LedgerCommonViewModel
        get() = ledgerCommonViewModelByUs.value

    /**
     * Same double-lazy pattern as the ledger view model. The instance is activity-scoped, so
     * selectedContact keeps its value across fragments of this activity until setupViews clears
     * it.
     */
    private val digitizeViewModelByUs by lazy { activityViewModels<DigitizeViewModel>() }
    private val digitizeViewModel: DigitizeViewModel
        get() = digitizeViewModelByUs.value

    override fun getTitleResId() = TruckerR.string.trip_details

    /**
     * Exposes the view model's viewActions stream as LiveData so that the base class can observe
     * it.
     */
    override fun getLiveData(): LiveData<*> {
        return toLiveData(shipmentViewModel.viewActions)
    }

    /**
     * Clearing the activity-scoped vehicle and contact first means the accepted-bid rows show
     * nothing until a new choice is made after this screen is set up. This stops an earlier bid's
     * choice from being shown for this bid.
     */
    override fun setupViews() {
        ledgerCommonViewModel.setSelectedVehicle(null)
        digitizeViewModel.selectedContact = null
        val toolbar = toolbarEventsObserver
        val title = getString(TruckerR.string.trip_details)
        toolbar.setTitle(title)
        toolbarEventsObserver.enabled.set(false)
        toolbarEventsObserver.setVisible(true)
        // Any emission pops the screen, because the emitted value is not read. Observing with
        // viewLifecycleOwner stops delivery once this view is destroyed.
        shipmentViewModel.backoutBidResult.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // After an update the bid is loaded again through refreshBidDetails, rather than being
        // patched from the result value.
        shipmentViewModel.updateBidResult.observe(viewLifecycleOwner) {
            shipmentViewModel.refreshBidDetails()
        }
        // A finished assignment leaves this screen the same way a back-out does.
        shipmentViewModel.assignResult.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // A counter-offer response reloads the bid, so the status chip and the buttons can change
        // on the next composition.
        shipmentViewModel.counterOfferResult.observe(viewLifecycleOwner) {
            shipmentViewModel.refreshBidDetails()
        }
        // Editing the bid and assigning a driver open their screens.
        // Taken once: the shipments screen shown again later must not rerun this screen's action.
        shipmentViewModel.navigation.observe(viewLifecycleOwner) {
            if (it is Int) {
                // Only Int values are acted on, so the null written here comes back to this
                // observer and is ignored. Clearing the value therefore cannot loop into a second
                // navigate call.
                shipmentViewModel.mutableNavigation.value = null
                findNavController().navigate(it)
            }
        }
        // Every error emission shows a long toast with the value's toString text. Nothing else on
        // the screen changes.
        shipmentViewModel.errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_LONG).show()
        }
        // The load runs in the view model's scope rather than the view's lifecycle scope, so it is
        // tied to the view model's life and is not cancelled when this view is destroyed.
        val viewModel = shipmentViewModel
        viewModel.viewModelScope.launch {
            viewModel.loadBidDetails()
        }
    }

    /**
     * Builds the Compose root for the base class. With DisposeOnViewTreeLifecycleDestroyed, the
     * composition is disposed together with the fragment's view tree, not with the fragment
     * itself. While selectedShipment is null during composition, nothing is drawn.
     */
    override fun createComposeView(viewInit: Boolean): ComposeView {
        val context = requireContext()
        val view = ComposeView(context)
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            shipmentViewModel.selectedShipment?.let { BidDetailContent(it, viewInit) }
        }
        return view
    }

    /**
     * Lays out the whole screen: a scrolling column holding the header card, details,
     * status-dependent rows and buttons, and over it three bottom sheets anchored at the bottom.
     * The sheets never open directly from a click. Clicks set a flag, and a LaunchedEffect for
     * that flag shows or hides the sheet.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun BidDetailContent(model: ShipmentModel, isRtl: Boolean) {
        // True only when a counter offer exists and the bid is ACCEPTED or ACKNOWLEDGED. For
        // example, an ACCEPTED bid without a counter offer gives false. The result is passed to
        // ShipmentRouteDetails.
        val isBidConfirmed = model.counterOffer != null &&
            (shipmentViewModel.bidStatus.value.type == BidStatus.ACCEPTED.type ||
                shipmentViewModel.bidStatus.value.type == BidStatus.ACKNOWLEDGED.type)
        // Rejecting HalfExpanded in confirmValueChange means each sheet moves only between Hidden
        // and Expanded. All three sheet states use the same rule.
        val backoutSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val counterOfferSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val locationsSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // These four flags are requests, not sheet state. Setting one to true puts a
        // LaunchedEffect into the composition, which acts and then sets the flag back to false.
        val closeSheets = remember { mutableStateOf(false) }
        val showBackoutSheet = remember { mutableStateOf(false) }
        val showCounterOfferSheet = remember { mutableStateOf(false) }
        val showLocationsSheet = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Shared by DataItem, which shows the extra rows, and by the arrow below, which toggles
        // it. Plain remember keeps it across recompositions but not across configuration changes.
        val detailsExpanded = remember { mutableStateOf(false) }
        // Any category id other than PER_TONNE's value counts as per vehicle, both for the
        // subtitle and for the flag passed to editBid.
        val isPerTonne = model.bidCategoryTypeId == BidCategoryType.PER_TONNE.value
        // For example, a per-tonne shipment gives the per_tonne text, then " | ", then shipment_no
        // formatted with shipmentId.
        val subTitle = stringResource(if (isPerTonne) CommonR.string.per_tonne else CommonR.string.per_vehicle) +
            " | " + stringResource(CommonR.string.shipment_no, model.shipmentId)
        val lastClickTime = remember { mutableLongStateOf(0L) }

        // The outer Box lets the sheet container be aligned to its bottom and drawn on top of the
        // scrolling column.
        Box(modifier = Modifier.background(colorResource(CommonR.color.screen_background))) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The bottom padding leaves a strip under the white card. The arrow column,
                    // aligned to the bottom of the enclosing Box, overlaps that strip.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(R.dimen._16sdp))
                            .background(colorResource(CommonR.color.white))
                    ) {
                        Column(modifier = Modifier.padding(dimensionResource(R.dimen._16sdp))) {
                            RouteHeader(model, isRtl)
                            SubtitleText(subTitle)
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._18sdp)))
                            // A tap only raises the locations flag. The sheet opens later, from
                            // that flag's LaunchedEffect.
                            RouteCard(model) { showLocationsSheet.value = true }
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._18sdp)))
                            // Receives the same MutableState that the arrow toggles, so tapping
                            // the arrow recomposes DataItem with the extra rows shown or hidden.
                            DataItem(model, detailsExpanded)
                        }
                    }
                    // Shadow and arrow that expand or collapse the shipment details
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The shadow image is drawn only while the details are collapsed.
                        if (!detailsExpanded.value) {
                            AppIcon(Modifier.fillMaxWidth(), CommonR.drawable.ic_shadow_rectangle)
                        }
                        // One arrow drawable serves both states. A vertical scale of -1 flips it
                        // while collapsed, and 1 draws it unchanged while expanded. Each tap
                        // inverts the shared flag.
                        AppIcon(
                            Modifier
                                .size(32.dp)
                                .scale(1f, if (detailsExpanded.value) 1f else -1f)
                                .clickable { detailsExpanded.value = !detailsExpanded.value },
                            CommonR.drawable.ic_expand_arrow
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                ShipmentRouteDetails(model, true, isBidConfirmed, shipmentViewModel.routeLocalizer)
                Spacer(modifier = Modifier.height(16.dp))

                // Only ACCEPTED bids get the chosen contact row, the chosen vehicle row and the
                // congratulation text. ACKNOWLEDGED bids skip this block, although they get the
                // same buttons further down.
                if (shipmentViewModel.bidStatus.value.type == BidStatus.ACCEPTED.type) {
                    // Read directly from the activity-scoped view model on each composition. The
                    // row appears only once something sets a contact after setupViews has cleared
                    // it.
                    val contact: LedgerContact? = digitizeViewModel.selectedContact
                    if (contact != null) {
                        // A contact whose id is 0 is treated as no contact, and no row is drawn
                        // for it.
                        if (contact.id.toString().isNotEmpty() && contact.id != 0) {
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = dimensionResource(R.dimen._12sdp)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A null name or phone number is shown as empty text, not hidden.
                                // The avatar and the change label fill the row's two slots.
                                InfoRow(
                                    contact.fullName ?: "",
                                    contact.phoneNumber ?: "",
                                    { ContactAvatar(contact) },
                                    { ChangeLabel() }
                                )
                            }
                        }
                    }
                    // Works like the contact row. A null vehicle, or one whose vehicleId is 0,
                    // draws no row.
                    val vehicle: Vehicle? = ledgerCommonViewModel.getSelectedVehicle()
                    if (vehicle != null) {
                        if (vehicle.vehicleId.toString().isNotEmpty() && vehicle.vehicleId != 0) {
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = dimensionResource(R.dimen._12sdp)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The subtitle is the translated type name and the translated
                                // variant name, joined by " - ".
                                InfoRow(
                                    vehicle.vehicleRegistration,
                                    shipmentViewModel.translator.translate(vehicle.vehicleTypeName) + " - " +
                                        shipmentViewModel.translator.translate(vehicle.vehicleTypeVariantName),
                                    { VehicleAvatar(vehicle) },
                                    { ChangeLabel() }
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
                    // The exclamation mark is appended in code, after the localized text.
                    TitleText(
                        stringResource(CommonR.string.congratulations) + "!",
                        Modifier.padding(horizontal = dimensionResource(R.dimen._16sdp))
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    SubtitleText(
                        stringResource(TruckerR.string.bid_accpeted_desc),
                        Modifier.padding(horizontal = dimensionResource(R.dimen._16sdp))
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Read once for the action area. CREATED gets either the counter-offer card or the
                // back-out and edit buttons. ACCEPTED and ACKNOWLEDGED get the back-out and assign
                // buttons. Every other status gets no actions.
                val status = shipmentViewModel.bidStatus.value.type
                if (status == BidStatus.CREATED.type) {
                    // A pending bid that carries a counter offer shows the offer card instead of
                    // any buttons.
                    if (model.counterOffer != null) {
                        val counterOffer: CounterOffer = model.counterOffer!!
                        Surface(
                            modifier = Modifier,
                            shape = RoundedCornerShape(
                                topStart = dimensionResource(R.dimen._30sdp),
                                topEnd = dimensionResource(R.dimen._30sdp)
                            )
                        ) {
                            // Tapping the card only raises the counter-offer flag. The response
                            // itself is sent from the sheet.
                            CounterOfferCard(counterOffer, model) {
                                lastClickTime.longValue = System.currentTimeMillis()
                                showCounterOfferSheet.value = true
                            }
                        }
                    } else if (shipmentViewModel.bidStatus.value.type == BidStatus.CREATED.type) {
                        Column {
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(R.dimen._8sdp))
                                    .padding(bottom = dimensionResource(R.dimen._8sdp)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Back out only raises the flag. backoutBid is called later, from
                                // the sheet's confirm action.
                                IconTextButton(
                                    Modifier
                                        .padding(dimensionResource(R.dimen._8sdp), dimensionResource(R.dimen._8sdp))
                                        .weight(1f),
                                    stringResource(TruckerR.string.backout_bid),
                                    ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(CommonR.color.white),
                                        contentColor = colorResource(CommonR.color.red)
                                    ),
                                    RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                                    onClick = {
                                        lastClickTime.longValue = System.currentTimeMillis()
                                        showBackoutSheet.value = true
                                    },
                                    iconRes = CommonR.drawable.alert_backout
                                )
                                // Calls editBid with the per-tonne flag computed above. No
                                // navigation happens in this click handler.
                                AppButton(
                                    Modifier
                                        .padding(dimensionResource(R.dimen._8sdp), dimensionResource(R.dimen._8sdp))
                                        .weight(1f),
                                    TruckerR.string.edit_bid,
                                    ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(CommonR.color.primary_button_bg),
                                        contentColor = colorResource(CommonR.color.white)
                                    ),
                                    RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                                    onClick = {
                                        lastClickTime.longValue = System.currentTimeMillis()
                                        shipmentViewModel.editBid(isPerTonne)
                                    }
                                )
                            }
                        }
                    }
                } else if (status == BidStatus.ACCEPTED.type || status == BidStatus.ACKNOWLEDGED.type) {
                    if (shipmentViewModel.bidStatus.value.type != BidStatus.DRIVER_ASSIGNED.type) {
                        Column {
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = dimensionResource(R.dimen._8sdp))
                                    .padding(bottom = dimensionResource(R.dimen._8sdp)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                IconTextButton(
                                    Modifier
                                        .padding(dimensionResource(R.dimen._8sdp), dimensionResource(R.dimen._8sdp))
                                        .weight(1f),
                                    stringResource(TruckerR.string.backout_bid),
                                    ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(CommonR.color.white),
                                        contentColor = colorResource(CommonR.color.red)
                                    ),
                                    RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                                    onClick = {
                                        lastClickTime.longValue = System.currentTimeMillis()
                                        showBackoutSheet.value = true
                                    },
                                    iconRes = CommonR.drawable.alert_backout
                                )
                                // The label reads assign_driver while no contact is selected and
                                // assign_vehicle once one is. Both labels trigger the same
                                // assignDriverOrVehicle call.
                                AppButton(
                                    Modifier
                                        .padding(dimensionResource(R.dimen._8sdp), dimensionResource(R.dimen._8sdp))
                                        .weight(1f),
                                    if (digitizeViewModel.selectedContact == null) CommonR.string.assign_driver
                                    else CommonR.string.assign_vehicle,
                                    ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(CommonR.color.primary_button_bg),
                                        contentColor = colorResource(CommonR.color.white)
                                    ),
                                    RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                                    onClick = {
                                        lastClickTime.longValue = System.currentTimeMillis()
                                        shipmentViewModel.assignDriverOrVehicle()
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // Placed after the scrolling column inside the outer Box, so the sheets are drawn on
            // top of the content.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                // Confirming calls backoutBid, and the screen pops when backoutBidResult emits.
                // Dismissing only raises closeSheets.
                AppBottomSheet(backoutSheetState) {
                    BackoutBidSheet(
                        onConfirm = {
                            lastClickTime.longValue = System.currentTimeMillis()
                            shipmentViewModel.backoutBid()
                        },
                        onDismiss = { closeSheets.value = true }
                    )
                }
                // Each flag runs its effect once, then resets itself
                if (closeSheets.value) {
                    // Hides all three sheets, not just the one that is open. This runs in a
                    // separate coroutine from the remembered scope, so closeSheets is reset at
                    // once instead of after the animations. The reset removes this effect, and the
                    // next true adds a fresh one.
                    LaunchedEffect(Unit) {
                        scope.launch {
                            backoutSheetState.hide()
                            locationsSheetState.hide()
                            counterOfferSheetState.hide()
                        }
                        closeSheets.value = false
                    }
                }
                if (showBackoutSheet.value) {
                    // Clearing the flag removes this effect from the composition, which cancels
                    // it. show therefore runs in the remembered scope, which is not cancelled and
                    // lets the opening animation finish.
                    LaunchedEffect(Unit) {
                        showBackoutSheet.value = false
                        scope.launch { backoutSheetState.show() }
                    }
                }
                if (showCounterOfferSheet.value) {
                    // Follows the same pattern as the back-out flag, for the counter-offer sheet.
                    LaunchedEffect(Unit) {
                        showCounterOfferSheet.value = false
                        scope.launch { counterOfferSheetState.show() }
                    }
                }
                if (showLocationsSheet.value) {
                    // Follows the same pattern again, for the locations sheet that the route card
                    // requests.
                    LaunchedEffect(Unit) {
                        showLocationsSheet.value = false
                        scope.launch { locationsSheetState.show() }
                    }
                }
                // The sheet's answer goes to respondToCounterOffer. The counterOfferResult
                // observer then reloads the bid.
                AppBottomSheet(counterOfferSheetState) {
                    CounterOfferSheet(
                        model,
                        onRespond = {
                            lastClickTime.longValue = System.currentTimeMillis()
                            shipmentViewModel.respondToCounterOffer(it)
                        },
                        onDismiss = { closeSheets.value = true }
                    )
                }
                // Dismissing goes through closeSheets, like the other two sheets.
                AppBottomSheet(locationsSheetState) {
                    // A stop opens its place on the map (the dispatcher's kind 21).
                    ShipmentLocationsSheet(model, onDismiss = { closeSheets.value = true }) {
                        // A new dispatcher is built for each tap, bound to this fragment, and is
                        // invoked with the tapped stop.
                        CallbackDispatcher(this@ShipmentBidDetailFragment, 21).invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Draws two details that are always shown (goods type, vehicle type). While expanded, it also
     * shows weight, payment type, loading date and time, and special instructions. It extends
     * ColumnScope so it can be placed directly in the card's Column, and weight(1f) splits each
     * row's width evenly.
     */
    @Composable
    fun ColumnScope.DataItem(model: ShipmentModel, expanded: MutableState<Boolean>) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // remember has no keys here, so the label is computed on first composition and reused
            // while DataItem stays composed, even if a different model is passed in.
            val goodsType = remember { model.goodTypeNameWithCount(shipmentViewModel.translator) }
            DetailItem(
                stringResource(TruckerR.string.goods_type),
                goodsType,
                CommonR.drawable.ic_home_grid,
                Modifier.wrapContentHeight().weight(1f)
            )
            // The text is the type, a space, the variant, then " x" and the maximum vehicle count.
            // For example, type Truck, variant Open and 2 vehicles give "Truck Open x2".
            val vehicleType = localizedVehicleName(requireContext(), model.vehicleType)
            DetailItem(
                stringResource(CommonR.string.vehicle_type),
                vehicleType + " " + localizedVehicleName(requireContext(), model.vehicleTypeVariant) +
                    " x" + model.numberOfMaxVehicles,
                CommonR.drawable.ic_home_vehicle_type,
                Modifier.wrapContentHeight().weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._18sdp)))

        if (expanded.value) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The result of formatWeight is turned into text and inserted into the tons string
                // resource.
                DetailItem(
                    stringResource(CommonR.string.total_weight),
                    stringResource(CommonR.string.tons, formatWeight(model.weight).toString()),
                    CommonR.drawable.ic_home_weight,
                    Modifier.wrapContentHeight().weight(1f)
                )
                val paymentTitle = stringResource(CommonR.string.payment_type)
                val context = LocalContext.current
                // The label comes from the payment receiving type's code and the current Compose
                // context.
                DetailItem(
                    paymentTitle,
                    paymentTypeLabel(model.paymentReceivingType.type, context),
                    CommonR.drawable.ic_home_payment,
                    Modifier.wrapContentHeight().weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._18sdp)))
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                val loadingDateTitle = stringResource(CommonR.string.loading_date)
                val loadingDate = model.loadingTime
                // The date and the time are both derived from loadingTime. A null or empty value
                // shows not_applicable in both items.
                val loadingDateText = if (!loadingDate.isNullOrEmpty()) DateTimeUtils.formatDate(loadingDate)
                else stringResource(CommonR.string.not_applicable)
                DetailItem(
                    loadingDateTitle,
                    loadingDateText,
                    CommonR.drawable.ic_home_calendar,
                    Modifier.wrapContentHeight().weight(1f),
                    true
                )
                val loadingTimeTitle = stringResource(CommonR.string.loading_time_trip_details)
                val loadingTime = model.loadingTime
                val loadingTimeText = if (!loadingTime.isNullOrEmpty()) DateTimeUtils.formatTime(loadingTime)
                else stringResource(CommonR.string.not_applicable)
                DetailItem(
                    loadingTimeTitle,
                    loadingTimeText,
                    CommonR.drawable.ic_home_clock,
                    Modifier.wrapContentHeight().weight(1f),
                    true
                )
            }
            // Null instructions become an empty string, which hides both the title and the text.
            // Everything in this block shows only while the details are expanded.
            val instructions = model.specialInstructions ?: ""
            val hasInstructions = instructions.isNotEmpty()
            AnimatedVisibility(visible = hasInstructions) {
                SpecialInstructionsTitle()
            }
            AnimatedVisibility(visible = instructions.isNotEmpty()) {
                SubtitleText(instructions)
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
        }
    }

    /**
     * Draws the pickup city, an arrow, the drop city and then a status chip. The pickup city is
     * translated here, while dropCityName already returns the drop city's display text.
     */
    @Composable
    private fun RouteHeader(model: ShipmentModel, isRtl: Boolean) {
        val pickup: ShipmentLocationsResponseDto? = pickupLocation(model.shipmentLocations)
        val pickupCity = pickup?.cityName
        val shipmentLocations = model.shipmentLocations
        // When there is no drop city name, an empty title is drawn instead.
        val dropCity = dropCityName(shipmentViewModel.translator, shipmentLocations) ?: ""
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                CityText(shipmentViewModel.translator.translate(pickupCity))
                // In RTL layouts a horizontal scale of -1 mirrors the forward arrow, so it still
                // points from pickup to drop.
                AppIcon(
                    Modifier
                        .size(16.dp)
                        .scale(if (isRtl) -1f else 1f, 1f),
                    CommonR.drawable.ic_arrow_forward_black_24dp,
                    tint = colorResource(CommonR.color.black)
                )
                CityText(dropCity)
            }
            val bidStatus = shipmentViewModel.bidStatus.value
            var textColor = CommonR.color.green_text
            var backgroundColor = CommonR.color.light_green
            val label: String
            // Each known status assigns both the label and the chip colors. Any other status gets
            // an empty label and keeps the default green colors, so no chip is drawn.
            when (shipmentViewModel.bidStatus.value.type) {
                BidStatus.ACCEPTED.type -> {
                    label = stringResource(CommonR.string.accepted)
                    textColor = CommonR.color.green_text
                    backgroundColor = CommonR.color.light_green
                }
                BidStatus.CREATED.type -> {
                    label = stringResource(CommonR.string.pending)
                    textColor = CommonR.color.primary_button_bg
                    backgroundColor = CommonR.color.light_brown
                }
                BidStatus.ACKNOWLEDGED.type -> {
                    label = stringResource(CommonR.string.acknowledged)
                    textColor = CommonR.color.green_text
                    backgroundColor = CommonR.color.light_green
                }
                BidStatus.FULFILLED.type -> {
                    label = stringResource(CommonR.string.completed)
                    textColor = CommonR.color.green_text
                    backgroundColor = CommonR.color.light_green
                }
                BidStatus.REJECTED.type -> {
                    label = stringResource(CommonR.string.declined)
                    textColor = CommonR.color.red_color
                    backgroundColor = CommonR.color.tyreBackground
                }
                else -> label = ""
            }
            // A blank label skips the chip entirely, so unknown statuses leave an empty space
            // rather than an empty pill.
            if (label.isNotBlank()) {
                Box(
                    modifier = Modifier.background(colorResource(backgroundColor), RoundedCornerShape(100.dp))
                ) {
                    ChipText(label, Modifier.padding(horizontal = 6.dp, vertical = 4.dp), textColor)
                }
            }
        }
    }

    /**
     * Wraps the route summary in a card with a Badge that has no content. The pickup location and
     * stop count come from the shipment's locations, and onClick is passed through so a tap raises
     * the locations flag.
     */
    @Composable
    private fun RouteCard(model: ShipmentModel, onClick: () -> Unit) {
        val pickup: ShipmentLocationsResponseDto? = pickupLocation(model.shipmentLocations)
        val stops = stopCount(model.shipmentLocations)
        BadgedBox(
            badge = { Badge() },
            modifier = Modifier
                .wrapContentSize()
                .background(
                    colorResource(CommonR.color.header_bg),
                    RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
        ) {
            RouteSummary(pickup, stops, onClick)
        }
    }

    /** The route header (the load's locations) with the composer passed by hand, as the recompose scopes call it. */
    fun renderLocations(changed: Int, composer: androidx.compose.runtime.Composer, model: ShipmentModel, isRtl: Boolean) =
        draw(composer, changed) { RouteHeader(model, isRtl) }

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: androidx.compose.runtime.Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)

    /** The member form of renderBidDetails (BidDetailComposable). */
    fun renderBidDetails(model: ShipmentModel, isRtl: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        renderBidDetails(changed, composer, model, this, isRtl)

    /**
     * The fragment is passed in explicitly so that BidDetailContent, a private member, can be
     * reached from this static function. The member renderBidDetails above forwards here with this
     * as the fragment and its arguments reordered.
     */
    companion object {
        /** The bid's detail with the composer passed by hand, as the recompose scopes call it. */
        @JvmStatic
        fun renderBidDetails(changed: Int, composer: androidx.compose.runtime.Composer, model: ShipmentModel,
                             fragment: ShipmentBidDetailFragment, isRtl: Boolean) =
            fragment.draw(composer, changed) { fragment.BidDetailContent(model, isRtl) }
    }
}
