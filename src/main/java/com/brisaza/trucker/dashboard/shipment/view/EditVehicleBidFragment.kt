/*
 * Shows a form for editing an existing bid on a shipment: the number of vehicles and the rate per
 * vehicle, with the shipper rate and, when there is one, a recommended rate beside them. Starting
 * values come from the shipment held by ShipmentViewModel. Edits live in Compose state and are
 * also copied into the fragment's counter and input fields. Submitting passes the count, the typed
 * rate and the starting rate to ShipmentViewModel.editBid, and updateBidResult is observed for the
 * outcome. AddaViewModel supplies the rate label, the recommended rate and filter events.
 * setupViews attaches both observers before it selects the dropoff and asks AddaViewModel to load.
 */
package com.brisaza.trucker.dashboard.shipment.view

import components.LabelText
import components.ValueText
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
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import app.shipment.ui.EditVehicleBidDataObserver
import app.shipment.ui.EditVehicleBidSuccessObserver
import app.shipment.ui.HiltEditVehicleBidFragmentBase
import app.shipment.ui.VehicleCountPicker
import kotlinx.coroutines.launch
import n7.formatAmount
import holders.SlotHolder as BidFormHandler
import p5.formatPrice

/**
 * Fills in the hooks of HiltEditVehicleBidFragmentBase: the shipment ViewModel, view setup, the
 * LiveData handed back, the Compose content and the title.
 */
class EditVehicleBidFragment : HiltEditVehicleBidFragmentBase() {
    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bidFormHandler: BidFormHandler

    /**
     * Both ViewModels are scoped to the navigation_ada graph, so every fragment in that graph gets
     * the same instances. They outlive this fragment while the graph stays on the back stack.
     */
    private val shipmentViewModelLazy: ShipmentViewModel by hiltNavGraphViewModels(R.id.navigation_ada)
    override fun getShipmentViewModel(): ShipmentViewModel = shipmentViewModelLazy
    val addaViewModel: AddaViewModel by hiltNavGraphViewModels(R.id.navigation_ada)

    /**
     * Set by the vehicle picker's callback to the last chosen count. It stays 1 until the picker
     * reports a change, even when the shipment started with more vehicles.
     */
    var counter: Int = 1
    /**
     * Mirrors the rate field and is set only when typed text passes the field's filter, so it
     * holds the last accepted text. It stays empty until the first edit, even though the field
     * starts with the shipment's rate.
     */
    var input: String = ""

    val rateDialogVisible = mutableStateOf(false)

    override fun setupViews() {
        // Both observers are bound to viewLifecycleOwner, so they stop with the fragment's view
        // rather than with the fragment itself; each is built with this fragment.
        shipmentViewModel.updateBidResult.observe(viewLifecycleOwner, EditVehicleBidSuccessObserver(this)::invoke)
        addaViewModel.filterEventFlow.observe(viewLifecycleOwner, EditVehicleBidDataObserver(this)::invoke)
        // Runs only after both observers are attached; shipmentId is passed as is and is null when
        // no shipment is held.
        addaViewModel.selectedDropoff(shipmentViewModel.shipment?.shipmentId)
        addaViewModel.loadIfReady()
    }

    /**
     * Hands the base class ShipmentViewModel's loading state.
     */
    override fun getLiveData(): LiveData<*> {
        return shipmentViewModel.loadingState
    }

    /**
     * vmReset is read when the content is composed; when it is true, or when the ViewModel holds
     * no shipment, the ComposeView renders nothing.
     */
    override fun createComposeView(vmReset: Boolean): ComposeView {
        val context = this.requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                shipmentViewModel.shipment?.let { shipment ->
                    if (!vmReset) {
                        composeBidContent(shipment)
                    }
                }
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.edit_bid
    }

    /**
     * Form for editing the vehicle count and the rate per vehicle of a bid, with info sheets
     * for the recommended rate and the shipper rate.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun composeBidContent(shipment: ShipmentModel) {
        // Starts at the shipment's own count, which is also the picker's maxCount, so the count
        // can only be lowered from the original.
        var numberOfVehicles by remember { mutableStateOf(shipment.numberOfVehicles) }
        // ratePerUnit is truncated to an Int before display, so 1499.75 shows as "1499", and a
        // null rate gives an empty field.
        val rateText = remember { mutableStateOf(shipment.ratePerUnit?.toInt()?.toString() ?: "") }
        // Holds the same starting text as rateText but is never changed, so editBid receives both
        // the edited rate and the starting rate.
        val initialRate = remember { mutableStateOf(shipment.ratePerUnit?.toInt()?.toString() ?: "") }
        val scope = rememberCoroutineScope()
        // Vetoing HalfExpanded keeps each info sheet either Hidden or fully Expanded.
        val recommendedRateSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val shipperRateSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // These flags turn clicks into sheet animations: a click sets one, and the matching block
        // at the end of the Box runs once and clears it.
        val showRecommendedRateInfo = remember { mutableStateOf(false) }
        val showShipperRateInfo = remember { mutableStateOf(false) }
        val hideInfoSheets = remember { mutableStateOf(false) }
        val lastClickTime = remember { mutableStateOf(0L) }
        val readOnly = remember { false }

        Box(
            modifier = Modifier
                .padding(bottom = dimensionResource(SdpR.dimen._5sdp))
                .background(colorResource(CommonR.color.screen_background))
        ) {
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                // The extra _40sdp bottom padding lets the last rows scroll up past the row
                // aligned at the bottom of the Box.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(SdpR.dimen._16sdp),
                            vertical = dimensionResource(SdpR.dimen._8sdp)
                        )
                        .padding(bottom = dimensionResource(SdpR.dimen._40sdp))
                ) {
                    Card(shape = RoundedCornerShape(dimensionResource(SdpR.dimen._10sdp))) {
                        VehicleCountPicker(
                            count = numberOfVehicles,
                            maxCount = shipment.numberOfVehicles,
                            onCountChange = { count ->
                                numberOfVehicles = count
                                counter = count
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))
                    LabelText(text = stringResource(R.string.rate_per_vehicle))
                    Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))

                    // Whole numbers or decimals with at most two fractional digits
                    val rateRegex = remember { Regex("\\d+(\\.)?(\\d{1,2})?") }

                    Card(shape = RoundedCornerShape(dimensionResource(SdpR.dimen._10sdp))) {
                        // A new value is kept only when it is empty or wholly matches rateRegex.
                        // "12." and "12.5" pass, so a decimal can be typed digit by digit, while
                        // "12.345" or "1a" is dropped and the field keeps its prior text.
                        OutlinedTextField(
                            value = rateText.value,
                            onValueChange = { text ->
                                if (text.isEmpty() || rateRegex.matches(text)) {
                                    rateText.value = text
                                    input = text
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !readOnly
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))

                    // isValidNumber guards the !! below; when the check fails, the row shows the
                    // not-applicable string instead of a price.
                    val shipperRateText = if (AddaViewModel.isValidNumber(shipment.shipperRate)) {
                        formatPrice(formatAmount(shipment.shipperRate!!), shipmentViewModel.currency.value)
                    } else {
                        stringResource(CommonR.string.not_applicable)
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(SdpR.dimen._8sdp)),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Remembered so the same click lambda is reused across recompositions.
                        val onShipperRateInfoClick = remember { { showShipperRateInfo.value = true } }
                        Row(modifier = Modifier.clickable(onClick = onShipperRateInfoClick)) {
                            LabelText(
                                text = stringResource(addaViewModel.getRateStringRes()),
                                color = CommonR.color.light_gray_text_color
                            )
                            Spacer(modifier = Modifier.width(dimensionResource(SdpR.dimen._16sdp)))
                            b_2.u(
                                Modifier
                                    .size(dimensionResource(SdpR.dimen._12sdp))
                                    .padding(top = 2.dp),
                                R.drawable.ic_info,
                                null,
                                colorResource(CommonR.color.info_color)
                            )
                        }
                        ValueText(text = shipperRateText)
                    }

                    // A null recommended rate counts as 0, so the row stays hidden unless the rate
                    // is positive; clicking the row raises the recommended-rate flag.
                    AnimatedVisibility(visible = (addaViewModel.recommendedRate.value ?: 0) > 0) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { showRecommendedRateInfo.value = true },
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            LabelText(text = stringResource(R.string.recommended_rate))
                            // The same null-to-0 fallback is converted to Double and formatted
                            // with the shipment's currency.
                            ValueText(text = formatPrice(formatAmount((addaViewModel.recommendedRate.value ?: 0).toDouble()), shipmentViewModel.currency.value))
                        }
                    }
                }
            }

            // Aligned to the bottom of the Box, so it stays in place while the column above
            // scrolls.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                val submitModifier = Modifier
                    .padding(
                        horizontal = dimensionResource(SdpR.dimen._8sdp),
                        vertical = dimensionResource(SdpR.dimen._8sdp)
                    )
                    .weight(1f)
                val submitShape = RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp))
                val submitColors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(CommonR.color.primary_button_bg),
                    contentColor = colorResource(CommonR.color.white)
                )
                // The trailing lambda records the click time and sends the current count, the rate
                // text as typed and the starting rate text to editBid. The outcome arrives through
                // the updateBidResult observer attached in setupViews.
                b_2.q(
                    submitModifier,
                    CommonR.string.submit,
                    submitColors,
                    submitShape,
                    null,
                    numberOfVehicles > 0,
                    null,
                    null,
                    null
                ) {
                    lastClickTime.value = System.currentTimeMillis()
                    shipmentViewModel.editBid(numberOfVehicles, rateText.value, initialRate.value)
                }
            }

            // hideInfoSheets is shared by both sheet calls, and the block below hides both sheets
            // whenever it becomes true.
            b_2.k0(
                recommendedRateSheetState,
                hideInfoSheets,
                R.string.recommended_rate,
                R.string.recommended_rate_desc,
                CommonR.drawable.icon_info_dialog
            )
            b_2.k0(
                shipperRateSheetState,
                hideInfoSheets,
                addaViewModel.getRateStringRes(),
                R.string.shipper_rate_desc,
                CommonR.drawable.icon_info_dialog
            )

            if (hideInfoSheets.value) {
                // Keyed on Unit, so the effect runs each time this block enters composition;
                // resetting the flag takes the block back out, ready for the next request.
                LaunchedEffect(Unit) {
                    // The hides run on the remembered scope, not on the effect's own coroutine.
                    // Resetting the flag removes the effect from composition, which would cancel
                    // its coroutine mid-animation.
                    scope.launch { recommendedRateSheetState.hide() }
                    scope.launch { shipperRateSheetState.hide() }
                    hideInfoSheets.value = false
                }
            }

            // Follows the same pattern for the recommended-rate sheet: show it on the remembered
            // scope, then clear the flag so a later click can show it again.
            if (showRecommendedRateInfo.value) {
                LaunchedEffect(Unit) {
                    scope.launch { recommendedRateSheetState.show() }
                    showRecommendedRateInfo.value = false
                }
            }

            // Raised by clicking the shipper-rate label row; handled the same way as the
            // recommended-rate flag.
            if (showShipperRateInfo.value) {
                LaunchedEffect(Unit) {
                    scope.launch { shipperRateSheetState.show() }
                    showShipperRateInfo.value = false
                }
            }
        }
    }

    /** The bid form with the composer by hand (ShipmentComposeLambda's restart). */
    @Suppress("UNCHECKED_CAST")
    fun RenderBidContent(shipment: ShipmentModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { composeBidContent(shipment) } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
