/*
 * Shows a bid form for a tonne-priced load and sends the bid through the shared AddaViewModel. The
 * fragment hosts one ComposeView whose content, BidContent, is drawn only while the view model has
 * a selected shipment. BidContent keeps the truck count, weight, rate and error texts as local
 * Compose state and hands them to child input composables, which report truck count changes back
 * through callbacks. observeData, run from setupViews, registers observers for the not-allocated
 * and bid-error events, loads the shipment and data, and wires the bid result to navigation. An
 * event from the injected uiEventObserver scrolls the form, and three boolean flags drive the two
 * info bottom sheets.
 */
package com.brisaza.trucker.dashboard.adda.view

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import components.TitleText
import components.ValueText
import extensions.convertToUIData
import formatting.amountWithCurrency
import javax.inject.Inject
import kotlinx.coroutines.launch
import n7.formatAmount as formatDecimal
import holders.SlotHolder as UIObserver
import app.adda.compose.PlaceBidTonneFragmentBase as BaseComposeFragment
import app.adda.compose.PlaceBidTonneArgs as PlaceBidTonneFragmentArgs

/**
 * Overrides four hooks of BaseComposeFragment: the title, view setup, the LiveData source and the
 * Compose view.
 */
class PlaceBidTonneFragment : BaseComposeFragment() {

    /**
     * Field-injected, so reading it before injection throws UninitializedPropertyAccessException;
     * here it is read only inside the DisposableEffect in BidContent.
     */
    @Inject
    lateinit var uiEventObserver: UIObserver

    /**
     * Scoped to the navigation_ada graph, so every fragment in that graph that asks for it this
     * way gets the same AddaViewModel instance and the same selected shipment.
     */
    val viewModel: AddaViewModel by hiltNavGraphViewModels(R.id.navigation_ada)

    /**
     * Read lazily from the fragment arguments: isEdit picks the title and acceptShipper is passed
     * to observeBidResult.
     */
    private val args: PlaceBidTonneFragmentArgs by navArgs()

    // region DATA
    var rateText = ""
    var weightText = ""
    var step = 1
    private val showDivider = mutableStateOf(false)
    /** Set when the typed amount is refused; typing clears it. */
    val flagState = mutableStateOf(false)
    /** The view model that holds the load being bid on (its shipment), as the submit action reads it. */
    val stateModel get() = viewModel

    // endregion

    override fun getTitleResId(): Int {
        // In edit mode the title resource comes from the view model; otherwise the fixed
        // place-your-bid title is used.
        return if (args.isEdit) viewModel.getEditTitleRes() else R.string.place_your_bid_title
    }

    override fun setupViews() {
        observeData()
    }

    override fun getLiveData() = viewModel.liveData.convertToUIData()

    override fun createComposeView(isInEditor: Boolean) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view is detached, so remembered form state survives a detach and reattach
        // within one view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // With no selected shipment the ComposeView draws nothing, because BidContent needs a
            // non-null ShipmentModel.
            viewModel.selectedShipment?.let { shipment ->
                BidContent(shipment, isInEditor)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    @Composable
    fun BidContent(shipment: ShipmentModel, isInEditor: Boolean) {
        // Starts at 0, which keeps the submit condition false until TruckCountCard or
        // WeightPerVehicleInput reports a count through onTruckCountChange; both callbacks write
        // this one variable.
        var truckCount by remember { mutableStateOf(0) }
        // Weight, rate and both error texts are kept as MutableState holders rather than delegated
        // values, so the child composables and the submit call receive the holders themselves and
        // can read or write them.
        val weightPerVehicle = remember { mutableStateOf("") }
        val weightError = remember { mutableStateOf("") }
        val rateError = remember { mutableStateOf("") }
        val ratePerTonne = remember { mutableStateOf("") }

        // confirmValueChange refuses HalfExpanded, so this sheet moves only between Hidden and
        // Expanded; the shipper sheet below uses the same rule.
        val recommendedRateSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val shipperRateSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // These three flags act as requests: a click sets one to true, and the matching
        // LaunchedEffect at the end of the Box acts on it and sets it back to false.
        val showRecommendedRateInfo = remember { mutableStateOf(false) }
        val showShipperRateInfo = remember { mutableStateOf(false) }
        val closeInfoSheets = remember { mutableStateOf(false) }
        val lastSubmitClickTime = remember { mutableStateOf(0L) }
        val isRateReadOnly = remember { false }

        Box(
            modifier = Modifier
                .padding(bottom = dimensionResource(SdpR.dimen._5sdp))
                .background(colorResource(CommonR.color.screen_background), RectangleShape)
        ) {
            // The scroll state and the remembered coroutine scope are shared with the inputs and
            // the uiEvent observer; the two offsets go to the inputs as fieldOffset and are read
            // back when scrolling.
            val scrollState = rememberScrollState()
            val coroutineScope = rememberCoroutineScope()
            val weightFieldOffset = remember { mutableStateOf(0f) }
            val rateFieldOffset = remember { mutableStateOf(0f) }

            // The submit row is drawn later in the same Box and so sits on top; verticalScroll
            // lets this form scroll underneath it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(SdpR.dimen._16sdp))
                    .verticalScroll(scrollState)
            ) {
                Card(
                    modifier = Modifier,
                    shape = RoundedCornerShape(dimensionResource(SdpR.dimen._10sdp))
                ) {
                    TruckCountCard(
                        shipment = shipment,
                        truckCount = truckCount,
                        onTruckCountChange = { truckCount = it }
                    )
                }
                val dropdownMaxHeight = dimensionResource(SdpR.dimen._200sdp)
                Spacer(Modifier.height(dimensionResource(SdpR.dimen._16sdp)))

                // Accepts a number with at most two decimal places
                val decimalRegex = remember { Regex("\\d+(\\.)?(\\d{1,2})?") }

                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._16sdp))
                ) {
                    TitleText(text = stringResource(CommonR.string.weight_per_vehicle))

                    // Read once here and handed to both inputs; its type is nullable.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    Card(shape = RoundedCornerShape(dimensionResource(SdpR.dimen._10sdp))) {
                        WeightPerVehicleInput(
                            viewModel = viewModel,
                            maxHeight = dropdownMaxHeight,
                            keyboardController = keyboardController,
                            weight = weightPerVehicle,
                            fieldOffset = weightFieldOffset,
                            truckCount = truckCount,
                            onTruckCountChange = { truckCount = it },
                            decimalRegex = decimalRegex,
                            weightError = weightError,
                            coroutineScope = coroutineScope
                        )
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText(text = stringResource(CommonR.string.rate_per_tonne))
                        // In editor mode the rate appears through EditRatePerTonne beside the
                        // title and the RatePerTonneInput below is hidden; outside editor mode the
                        // reverse holds.
                        AnimatedVisibility(visible = isInEditor) {
                            EditRatePerTonne(
                                viewModel = viewModel,
                                shipment = shipment,
                                rate = ratePerTonne
                            )
                        }
                    }

                    AnimatedVisibility(visible = !isInEditor) {
                        RatePerTonneInput(
                            viewModel = viewModel,
                            readOnly = isRateReadOnly,
                            maxHeight = dropdownMaxHeight,
                            keyboardController = keyboardController,
                            rate = ratePerTonne,
                            fieldOffset = rateFieldOffset,
                            truckCount = truckCount,
                            decimalRegex = decimalRegex,
                            rateError = rateError,
                            coroutineScope = coroutineScope,
                            weight = weightPerVehicle
                        )
                    }

                    // Appears only in editor mode and is built from the same weight holder and
                    // truck count that the inputs change.
                    AnimatedVisibility(visible = isInEditor) {
                        TonneBidSummary(
                            viewModel = viewModel,
                            shipment = shipment,
                            weight = weightPerVehicle,
                            truckCount = truckCount
                        )
                    }

                    viewModel.selectedShipment?.let { model ->
                        val minFormat = if (model.minWeightPerVehicle?.mod(1.0) == 0.0) "%.0f" else "%.2f"
                        val minWeight = String.format(minFormat, model.minWeightPerVehicle)
                        val maxFormat = if (model.maxWeightPerVehicle?.mod(1.0) == 0.0) "%.0f" else "%.2f"
                        val maxWeight = String.format(maxFormat, model.maxWeightPerVehicle)
                        //Total Tonnage
                        TitleText(
                            text = stringResource(R.string.total_tonne_required, minWeight, maxWeight),
                            textColor = CommonR.color.red
                        )
                    }

                    // In editor mode the shipper and recommended rate rows are left out of
                    // composition entirely instead of being animated out.
                    if (!isInEditor) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Clicking the label or icon only sets a flag; the sheet itself is
                            // shown by the LaunchedEffect near the end of the Box.
                            Row(modifier = Modifier.clickable { showShipperRateInfo.value = true }) {
                                TitleText(
                                    text = stringResource(viewModel.getShipperRateLabel()),
                                    textColor = CommonR.color.light_gray_text_color
                                )
                                Spacer(Modifier.width(dimensionResource(SdpR.dimen._6sdp)))
                                b_2.u(
                                    Modifier
                                        .size(dimensionResource(SdpR.dimen._12sdp))
                                        .padding(top = 2.dp),
                                    R.drawable.ic_info,
                                    null,
                                    colorResource(CommonR.color.info_color)
                                )
                            }

                            // isRateAvailable is checked first, so the !! on shipperRate is
                            // reached only after it returns true; otherwise the not-applicable
                            // string is shown.
                            val shipperRateText = if (viewModel.isRateAvailable(shipment.shipperRate)) {
                                amountWithCurrency(
                                    formatDecimal(shipment.shipperRate!!),
                                    viewModel.currencyProvider.getCurrency()
                                )
                            } else {
                                stringResource(CommonR.string.not_applicable)
                            }
                            ValueText(shipperRateText)
                        }

                        // Hidden when the recommended rate is null, zero or negative, so a rate of
                        // 0 shows no row.
                        val recommendedRate = viewModel.recommendedRate.value
                        AnimatedVisibility(visible = recommendedRate != null && recommendedRate > 0) {
                            RecommendedRateRow(
                                viewModel = viewModel,
                                onInfoClick = { showRecommendedRateInfo.value = true }
                            )
                        }
                    }

                    // This observer is registered once when this block enters composition and
                    // removed when it leaves. It scrolls to the larger of the two
                    // recorded offsets, which means whichever of the weight and rate fields sits
                    // lower on screen.
                    DisposableEffect(Unit) {
                        // animateScrollTo suspends, so the observer starts it in the remembered
                        // coroutine scope instead of running it in the LiveData callback.
                        val observer = Observer<Any?> {
                            coroutineScope.launch {
                                scrollState.animateScrollTo(
                                    maxOf(weightFieldOffset.value, rateFieldOffset.value).toInt()
                                )
                            }
                        }
                        // Bound to viewLifecycleOwner and also removed in onDispose, so the
                        // observer stops at whichever comes first: this block leaving composition
                        // or the view being destroyed.
                        uiEventObserver.uiEvent.observe(viewLifecycleOwner, observer)
                        onDispose { uiEventObserver.uiEvent.removeObserver(observer) }
                    }
                }
            }

            // Aligned to the bottom of the Box, so this row stays in place while the form column
            // scrolls.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The boolean argument is true only when truckCount > 0 and both weight and
                    // rate texts are non-empty: with 2 trucks, weight "10" and rate "" it is
                    // false.
                    b_2.q(
                        Modifier
                            .padding(
                                horizontal = dimensionResource(SdpR.dimen._8sdp),
                                vertical = dimensionResource(SdpR.dimen._8sdp)
                            )
                            .weight(1f),
                        CommonR.string.submit,
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(CommonR.color.primary_button_bg),
                            contentColor = colorResource(CommonR.color.white)
                        ),
                        RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                        null,
                        truckCount > 0 && weightPerVehicle.value.isNotEmpty() && ratePerTonne.value.isNotEmpty(),
                        null,
                        null,
                        null,
                        {
                            lastSubmitClickTime.value = System.currentTimeMillis()
                            // Passes the raw weight and rate strings together with the rateError
                            // holder to submitBidForTonne; nothing here parses them.
                            viewModel.submitBidForTonne(
                                truckCount,
                                weightPerVehicle.value,
                                ratePerTonne.value,
                                rateError
                            )
                        }
                    )
                }
            }

            // Both calls receive the same closeInfoSheets flag, and the block below hides both
            // sheets together when it turns true.
            b_2.k0(
                recommendedRateSheetState,
                closeInfoSheets,
                R.string.recommended_rate,
                R.string.recommended_rate_desc,
                CommonR.drawable.icon_info_dialog
            )
            b_2.k0(
                shipperRateSheetState,
                closeInfoSheets,
                viewModel.getShipperRateLabel(),
                R.string.shipper_rate_desc,
                CommonR.drawable.icon_info_dialog
            )

            if (closeInfoSheets.value) {
                // LaunchedEffect(Unit) runs once each time this if-block enters composition;
                // resetting the flag removes the block and cancels the effect's own coroutine, so
                // the hide calls run in the remembered scope, which outlives it.
                LaunchedEffect(Unit) {
                    coroutineScope.launch {
                        recommendedRateSheetState.hide()
                        shipperRateSheetState.hide()
                    }
                    closeInfoSheets.value = false
                }
            }
            // Clearing the flag first lets the next click re-enter the block and show the sheet
            // again; show() runs in coroutineScope so removing this effect does not cancel it.
            if (showRecommendedRateInfo.value) {
                LaunchedEffect(Unit) {
                    showRecommendedRateInfo.value = false
                    coroutineScope.launch { recommendedRateSheetState.show() }
                }
            }
            if (showShipperRateInfo.value) {
                LaunchedEffect(Unit) {
                    showShipperRateInfo.value = false
                    coroutineScope.launch { shipperRateSheetState.show() }
                }
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped with the view and a recreated
     * view registers fresh ones without duplicates. The method then loads the selected shipment by
     * id, which is null when none is selected, loads the data, and hands the bid result to
     * observeBidResult with the bid-placed navigation action.
     */
    private fun observeData() {

        viewModel.truckNotAllocated.observe(viewLifecycleOwner) { showTruckNotAllocatedDialog() }

        viewModel.bidErrorMessage.observe(viewLifecycleOwner) { message ->
            ShowAlertDialog(requireContext()) {
                title = getString(R.string.teams_believe)
                messageText = message
                positiveButtonText = getString(R.string.close)
                onPositiveButtonClick = { _, _ ->

                    requireActivity().finish()
                }
                cancelable = false

            }.show()
        }

        viewModel.loadShipment(viewModel.selectedShipment?.shipmentId)
        viewModel.loadData()
        observeBidResult(viewModel, R.id.action_placeBidTonneFragment_to_bidPlacedFragment, args.acceptShipper,
            app.adda.compose.ResourceDataHandler(this))
    }

    /**
     * Cannot be cancelled; no handler is set for OK here, while Back calls viewModel.back().
     */
    private fun showTruckNotAllocatedDialog() {
        ShowAlertDialog(requireContext()) {
            title = getString(R.string.teams_believe)
            messageText = getString(R.string.truck_not_allocated)
            positiveButtonText = getString(R.string.ok)
            negativeButtonText = getString(R.string.back)
            onNegativeButtonClick = { _, _ ->
                viewModel.back()
            }
            cancelable = false
        }.show()
    }

    companion object {
        /** The count field's starting value (the count the screen opens with). */
        const val DEFAULT_VALUE = 1

        /** The number of vehicles the count field holds, as the submit action reads it. */
        @JvmStatic
        fun tonneCount(count: androidx.compose.runtime.MutableState<Int>) = count.value

        /** A count state's number, as the tonne amount field and total read it. */
        @JvmStatic
        fun unboxInt(count: androidx.compose.runtime.MutableState<*>) = (count.value as Number).toInt()
    }
}
