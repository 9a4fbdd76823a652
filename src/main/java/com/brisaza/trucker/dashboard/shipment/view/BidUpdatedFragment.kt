/*
 * Shows a confirmation screen after a bid is edited, drawn with Compose inside a fragment built on
 * HiltBidUpdatedFragmentBase. createComposeView hosts the UI and calls renderContent only while
 * the ViewModel holds a shipment. renderContent picks a per-tonne or per-vehicle summary from the
 * shipment's bid category. Each summary computes its totals from vehicleCount, tonne and
 * rateState. setupViews fills the toolbar from the same ViewModel, which is scoped to the
 * navigation graph, so the shipment comes from whichever screen in that graph set it.
 */
package com.brisaza.trucker.dashboard.shipment.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import app.shipment.ui.HiltBidUpdatedFragmentBase
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.BidCategoryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import livedata.toLiveData

/**
 * Supplies the title, LiveData source, toolbar setup and Compose view that the base class asks for
 * through its overrides.
 */
class BidUpdatedFragment : HiltBidUpdatedFragmentBase() {

    /**
     * hiltNavGraphViewModels scopes this ViewModel to the back-stack entry of the navigation_ada
     * graph, so every destination in that graph shares one instance and its shipment and currency.
     */
    val viewModel: ShipmentViewModel by hiltNavGraphViewModels(R.id.navigation_ada)

    /**
     * Each lazy initializer yields a constant: 0 for the count and an empty string for tonne and
     * rate. The renderers below treat these values as zero.
     */
    private val vehicleCountState: Number by lazy { 0 }
    private val tonneState: String by lazy { "" }
    private val rateState: String by lazy { "" }

    override fun getTitleResId(): Int = R.string.edit_bid
    /**
     * Exposes viewModel.warningsView as LiveData through the toLiveData extension, because the
     * base class expects a LiveData source.
     */
    override fun getLiveData(): LiveData<*> = viewModel.warningsView.toLiveData()

    /**
     * Draws a heading, a message containing the shipment id, and one of two summary blocks. The
     * data parameter supplies only the id; the category test reads viewModel.shipment directly.
     */
    @Composable
    fun renderContent(data: ShipmentModel) {
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(SdpR.dimen._25sdp)).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BasicText(
                text = stringResource(R.string.place_bid),
                modifier = Modifier.padding(vertical = dimensionResource(SdpR.dimen._12sdp)),
                style = b_2.c1(CommonR.color.colorPrimary, CommonR.dimen.heading_level_2, 0, FontWeight.Medium, 0L, 0, currentComposer, 24576, 262124),
                maxLines = 1
            )
            BasicText(
                text = String.format(stringResource(R.string.you_have_updated_bid), data.shipmentId),
                modifier = Modifier.padding(horizontal = dimensionResource(SdpR.dimen._18sdp)).fillMaxWidth(),
                // 3 is the centered text alignment
                style = b_2.c1(CommonR.color.text_color_dim_black, CommonR.dimen.normal_text, 3, FontWeight.Medium, 0L, 0, currentComposer, 24576, 262120)
            )
            val bidCategoryType = viewModel.shipment?.bidCategoryTypeId
            // Only a category id equal to BidCategoryType.PER_TONNE.value selects the per-tonne
            // block. A null shipment, a null category or any other value falls through to the
            // per-vehicle block.
            if (viewModel.shipment != null && bidCategoryType != null && bidCategoryType == BidCategoryType.PER_TONNE.value) {
                Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp))) {
                    Row(
                        modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BasicText(
                            text = stringResource(CommonR.string.total_vehicles),
                            style = b_2.c1(CommonR.color.light_gray_text_color, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                        BasicText(
                            text = vehicleCount.toString(),
                            style = b_2.c1(CommonR.color.light_gray_text_color, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                    }
                    Row(
                        modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BasicText(
                            text = stringResource(CommonR.string.total_tonne),
                            style = b_2.c1(CommonR.color.light_gray_text_color, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                        val totalTonne = vehicleCount * (if (tonne.isBlank()) 0.0 else tonne.toDouble())
                        // Whole numbers are shown without decimals
                        val totalTonneFormat = if (totalTonne.mod(1.0) == 0.0) "%.0f" else "%.2f"
                        BasicText(
                            text = String.format(totalTonneFormat, totalTonne),
                            style = b_2.c1(CommonR.color.light_gray_text_color, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                    }
                    Row(
                        modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BasicText(
                            text = stringResource(CommonR.string.rate_per_tonne_pkr),
                            style = b_2.c1(CommonR.color.light_gray_text_color, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                        // Shows the rate text exactly as stored, or "0" when it is blank, so it is
                        // not reformatted the way the totals are.
                        BasicText(
                            text = rateState.ifBlank { "0" },
                            style = b_2.c1(CommonR.color.light_gray_text_color, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                    }
                    Row(
                        modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When tonne is blank, the plain currency label is used; otherwise the
                        // tonne text is formatted into the label.
                        val totalAmountLabel = if (tonne.isBlank()) {
                            stringResource(R.string.total_amount_pkr)
                        } else {
                            String.format(stringResource(R.string.total_amount_for_tonne), tonne)
                        }
                        BasicText(
                            text = totalAmountLabel,
                            style = b_2.c1(CommonR.color.light_gray_text_color, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                        // The total is vehicles × tonnes × rate. An unparseable rate makes the
                        // total 0.0 even while the raw rate text is still displayed above. For
                        // example, 3 vehicles, tonne "2" and rate "1500.5" give 9003.0.
                        val totalAmount = rateState.toDoubleOrNull()?.let { ratePerTonne ->
                            vehicleCount * (if (tonne.isBlank()) 0.0 else tonne.toDouble()) * ratePerTonne
                        } ?: 0.0
                        // 9003.0 has no fraction, so it prints as "9003", while 9003.25 would
                        // print as "9003.25".
                        val totalAmountFormat = if (totalAmount.mod(1.0) == 0.0) "%.0f" else "%.2f"
                        BasicText(
                            text = String.format(totalAmountFormat, totalAmount),
                            style = b_2.c1(CommonR.color.light_gray_text_color, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                    }
                }
            } else {
                // Per-vehicle layout, which uses darker colours for values than for labels, unlike
                // the uniform grey of the per-tonne block.
                Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp))) {
                    Row(
                        modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BasicText(
                            text = stringResource(CommonR.string.total_vehicles),
                            style = b_2.c1(CommonR.color.text_light, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                        BasicText(
                            text = vehicleCount.toString(),
                            style = b_2.c1(CommonR.color.black, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                    }
                    Row(
                        modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The currency label comes from the ViewModel's currency rather than
                        // a fixed string, unlike the per-tonne rate label.
                        BasicText(
                            text = stringResource(R.string.rate_per_vehicle_currency, stringResource(viewModel.currency.value)),
                            style = b_2.c1(CommonR.color.text_light, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                        BasicText(
                            text = rateState.ifBlank { "0" },
                            style = b_2.c1(CommonR.color.black, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                    }
                    Row(
                        modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The vehicle count is substituted into the label, so the row reads as the
                        // total for that many vehicles.
                        BasicText(
                            text = String.format(stringResource(R.string.total_amount_for_vehicle), vehicleCount),
                            style = b_2.c1(CommonR.color.text_light, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                        // The total is rate × vehicles, with 0.0 when the rate does not parse. For
                        // example, rate "250.75" and 2 vehicles give 501.5.
                        val totalAmount = rateState.toDoubleOrNull()?.let { ratePerVehicle -> ratePerVehicle * vehicleCount } ?: 0.0
                        // 501.5 has a fraction, so it prints with two decimals as "501.50".
                        val totalAmountFormat = if (totalAmount.mod(1.0) == 0.0) "%.0f" else "%.2f"
                        BasicText(
                            text = String.format(totalAmountFormat, totalAmount),
                            style = b_2.c1(CommonR.color.black, CommonR.dimen.small, 0, null, 0L, 0, currentComposer, 0, 262140)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets the title and shipment number, hides the toolbar and switches it into its loading
     * state.
     */
    override fun setupViews() {
        toolbarEventsObserver.setTitle(getString(R.string.edit_bid))
        // When shipment is null, the safe call yields null and toString() turns it into the text
        // "null" inside the message.
        toolbarEventsObserver.message.set(getString(CommonR.string.shipment_no, viewModel.shipment?.shipmentId.toString()))
        toolbarEventsObserver.visible.set(false)
        toolbarEventsObserver.setLoading(true)
    }

    /**
     * The ready flag is not read; the view is built the same way whatever it is.
     */
    override fun createComposeView(ready: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle of the view tree's owner is destroyed,
            // rather than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // With no shipment the composition draws nothing, so both summaries depend on the
                // ViewModel already holding a shipment.
                viewModel.shipment?.let { shipment ->
                    renderContent(shipment)
                }
            }
        }
    }

    /**
     * Converts the stored Number to Int on each read; every count shown or multiplied above comes
     * from here.
     */
    val vehicleCount: Int
        get() = vehicleCountState.toInt()
    /**
     * Returns the stored tonne text unchanged, so blank-checks and parsing happen at each use
     * above.
     */
    val tonne: String
        get() = tonneState
}
