/*
 * Builds the screen for editing a bid on a tonnage shipment: a Fragment that renders a Compose
 * form for vehicle count, weight per vehicle and rate per tonne. setupViews registers observers on
 * two view models scoped to a shared navigation graph and starts a load for the selected shipment.
 * createComposeView hosts composeBidContent, which keeps the form values in remembered state and
 * hands the same state objects to the field composables and to the submit listener. Bottom sheets
 * open and close through boolean flags, each consumed by a LaunchedEffect. uiEventObserver must be
 * assigned before the content composes, because a DisposableEffect reads it.
 */
package com.brisaza.trucker.dashboard.shipment.view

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import app.shipment.ui.AddaDataObserver
import app.shipment.ui.EditTonnageBidObserver
import app.shipment.ui.HiltEditTonnageBidFragmentBase
import com.facebook.imagepipeline.nativecode.k0
import com.facebook.imagepipeline.nativecode.q
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.model.ShipmentModel
import com.brisaza.base.Resource
import com.brisaza.trucker.R.drawable
import com.brisaza.trucker.R.id
import com.brisaza.trucker.R.string
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import components.LabelText
import components.ValueText
import holders.SlotHolder as UiEventObserver
import kotlinx.coroutines.launch
import livedata.toLiveData
import n7.formatAmount
import app.onboarding.FunctionObserver
import price.priceText

/**
 * Supplies the views, loading LiveData, Compose content and title to
 * HiltEditTonnageBidFragmentBase through its overrides.
 */
class EditTonnageBidFragment : HiltEditTonnageBidFragmentBase() {
    /**
     * Read in composeBidContent's DisposableEffect; reaching that before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiEventObserver: UiEventObserver

    var step = 1
    var bidText = ""
    var bidNote = ""

    /**
     * Both view models are scoped to the navigation_ada graph, so destinations in that graph that
     * request them this way share one instance; the selected shipment is read from here, not
     * passed in.
     */
    val shipmentViewModel: ShipmentViewModel by hiltNavGraphViewModels(com.brisaza.trucker.R.id.navigation_ada)
    val addaViewModel: AddaViewModel by hiltNavGraphViewModels(com.brisaza.trucker.R.id.navigation_ada)

    /**
     * Held on the fragment rather than remembered in composition, so it lasts as long as the
     * fragment instance, not one composition.
     */
    val showDetailsState = mutableStateOf(false)
    /** Set when a typed amount is refused; typing clears it. */
    val inputError = mutableStateOf(false)
    /** The refused-amount flag under the name the tonne amount field reads (PlaceBidTonneFragment's). */
    val flagState get() = inputError

    /**
     * readIntState tries Number first, then the text parsed as a Double and truncated: a state
     * holding 3 gives 3, "12.7" gives 12, and null or "abc" gives 0.
     */
    companion object {
        /** The index the form's choices start from. */
        const val DEFAULT_INDEX = 0

        /** The whole number a form state holds, a count or a typed amount (0 when it holds none). */
        @JvmStatic fun readIntState(state: androidx.compose.runtime.MutableState<*>): Int =
            (state.value as? Number)?.toInt() ?: state.value?.toString()?.toDoubleOrNull()?.toInt() ?: 0
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the fragment's view is destroyed
     * and are registered again with a new view.
     */
    override fun setupViews() {
        shipmentViewModel.updateBidResult.observe(viewLifecycleOwner, EditTonnageBidObserver(this)::invoke)
        // The cast lets null through but throws ClassCastException for any non-null value that is
        // not a Resource.
        addaViewModel.filterEventFlow.observe(viewLifecycleOwner) { AddaDataObserver(this)(it as Resource<*>?) }

        addaViewModel.run {
            // Passes a null id when no shipment is selected.
            selectedDropoff(shipmentViewModel.selectedShipment?.shipmentId)
            loadIfReady()
        }
    }

    /**
     * The base class receives shipmentViewModel.loadingState through this override.
     */
    override fun getLiveData(): LiveData<*> = shipmentViewModel.loadingState

    /**
     * The composition is disposed with the view tree's lifecycle; if no shipment is selected when
     * content composes, the view stays empty.
     */
    override fun createComposeView(hideShipperRate: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            shipmentViewModel.selectedShipment?.let { composeBidContent(it, hideShipperRate) }
        }
        return view
    }

    override fun getTitleResId(): Int = string.edit_bid

    /**
     * All form state is remembered without keys, so it is seeded once from the shipment, and later
     * changes to the shipment do not reset typed values.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun composeBidContent(
        shipment: ShipmentModel,
        hideShipperRate: Boolean
    ) {
        val numberOfVehicles = remember { mutableStateOf(shipment.numberOfVehicles) }
        // Offered weight split evenly across vehicles, for example 30.0 over 3 gives "10.0"; a
        // null weight counts as 0.0, and a zero count yields "Infinity" or "NaN" rather than an
        // exception.
        val weightPerVehicle = remember {
            mutableStateOf(((shipment.offeredWeight ?: 0.0) / shipment.numberOfVehicles).toString())
        }
        // Error texts start empty and are filled by the field composables or the submit listener
        // that receive them.
        val weightError = remember { mutableStateOf("") }
        val rateError = remember { mutableStateOf("") }
        // Kept as text because the fields edit strings.
        val ratePerUnit = remember { mutableStateOf(shipment.ratePerUnit.toString()) }

        // Refusing HalfExpanded means the sheet moves only between Hidden and Expanded.
        val recommendedRateSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val shipperRateSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )

        // Request flags: setting one to true makes a LaunchedEffect below act on a sheet and reset
        // the flag.
        val showRecommendedRateSheet = remember { mutableStateOf(false) }
        val showShipperRateSheet = remember { mutableStateOf(false) }
        val dismissSheets = remember { mutableStateOf(false) }
        // Shared with SubmitBidClickListener and remembered so its value survives recomposition.
        val lastClickTime = remember { mutableStateOf(0L) }
        // Never changes, so RatePerTonneField always receives false here.
        val rateFieldDisabled = remember { false }

        // The Box lets the bottom button row and the sheets overlay the scrolling form.
        Box(
            modifier = Modifier
                .padding(bottom = dimensionResource(dimen._5sdp))
                .background(colorResource(color.screen_background))
        ) {
            // The same scroll state drives the Column and is handed to ScrollToFieldObserver.
            val scrollState = rememberScrollState()
            // Jobs launched in this scope are cancelled when this composable leaves composition.
            val scope = rememberCoroutineScope()
            // Positions of the input fields, used to scroll them into view
            val weightFieldPosition = remember { mutableStateOf(0f) }
            val rateFieldPosition = remember { mutableStateOf(0f) }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(dimen._16sdp))
                    .verticalScroll(scrollState)
            ) {
                Card(
                    modifier = Modifier,
                    shape = RoundedCornerShape(dimensionResource(dimen._10sdp))
                ) {
                    // VehicleCountContent writes the shared count state, so the weight and rate
                    // fields and the submit enabled check all see its changes.
                    VehicleCountContent(numberOfVehicles, shipment, this@EditTonnageBidFragment)
                }
                // One height passed to both input fields.
                val fieldHeight = dimensionResource(dimen._200sdp)
                Spacer(modifier = Modifier.height(dimensionResource(dimen._16sdp)))

                // Digits with up to two decimal places
                val decimalRegex = remember { Regex("\\d+(\\.)?(\\d{1,2})?") }

                Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._16sdp))) {
                    LabelText(text = stringResource(com.brisaza.common.R.string.weight_per_vehicle))
                    // The controller can be null when no keyboard controller is provided; both
                    // fields receive the same value.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    Card(shape = RoundedCornerShape(dimensionResource(dimen._10sdp))) {
                        // The weight field fills weightFieldPosition, which the scroll observer
                        // later reads, and gets the vehicle count, regex, error state and scope
                        // with it.
                        WeightPerVehicleField(
                            fieldHeight,
                            this@EditTonnageBidFragment,
                            keyboardController,
                            weightPerVehicle,
                            weightFieldPosition,
                            numberOfVehicles,
                            decimalRegex,
                            weightError,
                            scope
                        )
                    }
                    LabelText(text = stringResource(com.brisaza.common.R.string.rate_per_tonne))
                    Card(shape = RoundedCornerShape(dimensionResource(dimen._10sdp))) {
                        // Unlike the weight field, this one also reads weightPerVehicle, so it
                        // sees the weight currently typed.
                        RatePerTonneField(
                            rateFieldDisabled,
                            fieldHeight,
                            this@EditTonnageBidFragment,
                            keyboardController,
                            ratePerUnit,
                            rateFieldPosition,
                            numberOfVehicles,
                            decimalRegex,
                            rateError,
                            scope,
                            weightPerVehicle
                        )
                    }

                    // Read again from the view model instead of using the shipment parameter.
                    val selectedShipment = shipmentViewModel.selectedShipment
                    if (selectedShipment != null) {
                        // Whole numbers are shown without decimals
                        val minWeightFormat =
                            if (selectedShipment.minWeightPerVehicle?.mod(1.0) == 0.0) "%.0f" else "%.2f"
                        val minWeight = minWeightFormat.format(selectedShipment.minWeightPerVehicle)
                        val maxWeightFormat =
                            if (selectedShipment.maxWeightPerVehicle?.mod(1.0) == 0.0) "%.0f" else "%.2f"
                        val maxWeight = maxWeightFormat.format(selectedShipment.maxWeightPerVehicle)
                        // Shows the allowed minimum and maximum weight per vehicle in red.
                        LabelText(
                            text = stringResource(string.total_tonne_required, minWeight, maxWeight),
                            modifier = Modifier,
                            color = color.red
                        )
                    }

                    if (!hideShipperRate) {
                        // shipperRate!! depends on isValidRate having returned true for that same
                        // value.
                        val shipperRate = if (addaViewModel.isValidRate(shipment.shipperRate)) {
                            priceText(formatAmount(shipment.shipperRate!!), shipmentViewModel.currency.value)
                        } else {
                            stringResource(com.brisaza.common.R.string.not_applicable)
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Remembering the lambda keeps one instance across recompositions.
                            val onShipperRateInfoClick = remember { { showShipperRateSheet.value = true } }
                            Row(modifier = Modifier.clickable(onClick = onShipperRateInfoClick)) {
                                LabelText(
                                    text = stringResource(addaViewModel.shipperRateTitle()),
                                    color = color.light_gray_text_color
                                )
                                Spacer(modifier = Modifier.width(dimensionResource(dimen._16sdp)))
                                u(
                                    Modifier
                                        .size(dimensionResource(dimen._12sdp))
                                        .padding(top = 2.dp),
                                    drawable.ic_info,
                                    tint = colorResource(color.info_color)
                                )
                            }
                            ValueText(text = shipperRate)
                        }
                        // A null or zero count hides the recommended-rate row; AnimatedVisibility
                        // animates it in and out.
                        val offersCount = addaViewModel.offersCount.value
                        AnimatedVisibility(visible = offersCount != null && offersCount > 0) {
                            // RecommendedRateRow gets the shipper rate text and the flag that
                            // opens its sheet.
                            RecommendedRateRow(shipperRate, showRecommendedRateSheet)
                        }
                    }

                    // Keyed on Unit, the effect runs once each time this enters composition, and
                    // onDispose removes the observer, so observers do not pile up on uiEvent.
                    DisposableEffect(Unit) {
                        val scrollObserver = FunctionObserver(
                            ScrollToFieldObserver(scope, scrollState, weightFieldPosition, rateFieldPosition)
                        )
                        uiEventObserver.uiEvent.observe(viewLifecycleOwner, scrollObserver)
                        onDispose { uiEventObserver.uiEvent.removeObserver(scrollObserver) }
                    }
                }
            }

            // Aligned to the bottom of the Box, so the submit row stays over the scrolled content.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The enabled expression needs a positive vehicle count and non-empty weight
                    // and rate texts; text such as "0" still counts as non-empty here. The click
                    // listener gets the same three states plus rateError and lastClickTime.
                    q(
                        Modifier
                            .padding(
                                horizontal = dimensionResource(dimen._8sdp),
                                vertical = dimensionResource(dimen._8sdp)
                            )
                            .weight(1f),
                        com.brisaza.common.R.string.submit,
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(color.primary_button_bg),
                            contentColor = colorResource(color.white)
                        ),
                        RoundedCornerShape(dimensionResource(dimen._20sdp)),
                        enabled = numberOfVehicles.value > 0 &&
                            weightPerVehicle.value.isNotEmpty() &&
                            ratePerUnit.value.isNotEmpty(),
                        onClick = SubmitBidClickListener(
                            lastClickTime,
                            this@EditTonnageBidFragment,
                            ratePerUnit,
                            weightPerVehicle,
                            numberOfVehicles,
                            rateError
                        )
                    )
                }
            }

            // Each sheet state goes to one of these two calls, and both calls get the same
            // dismissSheets flag.
            k0(
                recommendedRateSheetState,
                dismissSheets,
                string.recommended_rate,
                string.recommended_rate_desc,
                com.brisaza.common.R.drawable.icon_info_dialog
            )
            k0(
                shipperRateSheetState,
                dismissSheets,
                addaViewModel.shipperRateTitle(),
                string.shipper_rate_desc,
                com.brisaza.common.R.drawable.icon_info_dialog
            )

            // The hide runs in scope, not the effect's own scope, so when resetting the flag
            // removes this LaunchedEffect from composition, the animation is not cancelled; the
            // next true value enters a fresh effect.
            if (dismissSheets.value) {
                LaunchedEffect(Unit) {
                    scope.launch { recommendedRateSheetState.hide() }
                    scope.launch { shipperRateSheetState.hide() }
                    dismissSheets.value = false
                }
            }
            // Same pattern for opening: the flag is set by RecommendedRateRow, the effect starts
            // show, and the reset lets a later tap open it again.
            if (showRecommendedRateSheet.value) {
                LaunchedEffect(Unit) {
                    scope.launch { recommendedRateSheetState.show() }
                    showRecommendedRateSheet.value = false
                }
            }
            // A tap on the shipper rate label sets this flag; the next recomposition enters this
            // branch, starts show and clears the flag, so the branch leaves composition.
            if (showShipperRateSheet.value) {
                LaunchedEffect(Unit) {
                    scope.launch { shipperRateSheetState.show() }
                    showShipperRateSheet.value = false
                }
            }
        }
    }
}
