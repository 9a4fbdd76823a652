/*
 * Shows the confirmation screen after a bid is placed or updated on a shipment, drawn with Compose
 * inside a fragment base class. Tonne, rate, vehicle count and two flags come from the navigation
 * arguments, while the shipment and region come from a view model scoped to the navigation_ada
 * graph. setupViews sets the title, the shipment-number message and the loading state before
 * asking the view model for its initial data, and getLiveData hands the base class the view
 * model's loading flow as LiveData. The composable then shows either a per-tonne or a per-vehicle
 * breakdown, depending on the shipment's bid category, and works out the totals from the string
 * arguments.
 */
package com.brisaza.trucker.dashboard.adda.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.navGraphViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.adda.compose.BidPlacedFragmentBase as ComposeBaseFragment
import com.facebook.imagepipeline.nativecode.textStyle
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.BidCategoryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import currency.currencyLabel
import kotlin.math.roundToInt

class BidPlacedFragment : ComposeBaseFragment() {

    /**
     * Scoped to the navigation_ada graph rather than to this fragment, so the shipment chosen on
     * earlier screens of the graph is the one read here.
     */
    val viewModel by navGraphViewModels<AddaViewModel>(R.id.navigation_ada)
    /** The bids' view model of the same graph, whose analytics log the bank account tap. */
    val bidViewModel by hiltNavGraphViewModels<com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel>(R.id.navigation_ada)
    /**
     * Kept as a string: a blank value stands for no tonnage and counts as 0 in every sum below.
     * Each of these properties is lazy so requireArguments is only called on first use, once the
     * arguments are attached, and each one parses the bundle again.
     */
    val tonne by lazy { BidPlacedFragmentArgs.fromBundle(requireArguments()).tonne }
    val ratePerVehicle by lazy { BidPlacedFragmentArgs.fromBundle(requireArguments()).ratePerVehicle }
    val vehicleCount by lazy { BidPlacedFragmentArgs.fromBundle(requireArguments()).vehicleCount }
    /**
     * When true, the heading shows the view model's error message, and this wins over bidUpdated.
     */
    val errorShown by lazy { BidPlacedFragmentArgs.fromBundle(requireArguments()).errorShown }
    val bidUpdated by lazy { BidPlacedFragmentArgs.fromBundle(requireArguments()).bidUpdated }

    /**
     * The message formats the shipment id through toString, so with no shipment loaded the text
     * reads null.
     */
    override fun setupViews() {
        obv.title = getString(R.string.place_bid)
        obv.message.value = getString(CommonR.string.shipment_no, viewModel.shipment?.shipmentId.toString())
        obv.empty.value = false
        // The loading flag is set before the fetch is started, so the screen starts in its loading
        // state.
        obv.loading = true
        viewModel.fetchInitialData()
    }

    override fun createComposeView(bg: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle of the view tree it is attached to is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // With no shipment in the view model, nothing is drawn.
                viewModel.shipment?.let { BidSummary(it) }
            }
        }
    }

    /**
     * Converts the view model's loading state flow so the base class can consume it as LiveData.
     */
    override fun getLiveData(): LiveData<*> {
        return viewModel.loadingStateFlow.asLiveData()
    }

    override fun getTitleResId(): Int {
        return R.string.place_bid
    }

    @Composable
    fun BidSummary(data: ShipmentModel) {
        // Lays out, top to bottom, a one-line heading, a centred line naming the shipment, and
        // then a breakdown chosen by bid category.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(SdpR.dimen._20sdp))
                .padding(bottom = dimensionResource(SdpR.dimen._30sdp))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BasicText(
                modifier = Modifier.padding(
                    vertical = dimensionResource(SdpR.dimen._12sdp),
                ), text =

                if (errorShown) {
                    // The string resource id is supplied by the view model, so the heading text
                    // depends on the error it has recorded.
                    stringResource(viewModel.errorMessageRes())
                } else if (bidUpdated) {
                    stringResource(R.string.bid_upadated)
                } else {
                    stringResource(R.string.bid_placed)
                },
                style = textStyle(
                    CommonR.color.colorPrimary,
                    CommonR.dimen.heading_level_2,
                    fontWeight = FontWeight.SemiBold,
                ),
                maxLines = 1,
            )
            BasicText(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(SdpR.dimen._20sdp),
                    )
                    .fillMaxWidth(),
                text = String.format(stringResource(R.string.you_have_placed_bid), data.shipmentId),
                style = textStyle(
                    CommonR.color.text_color_dim_black,
                    CommonR.dimen.normal_text,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold,
                ),
            )

            // The category is read from the view model's shipment and not from the data parameter.
            // Per-tonne bids get four rows (vehicles, tonnage, rate, amount), and every other
            // category gets three.
            if (viewModel.shipment?.bidCategoryTypeId == BidCategoryType.PER_TONNE.value) {
                Column(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(SdpR.dimen._10sdp),
                    ),
                ) {
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(SdpR.dimen._10sdp))
                            .fillMaxWidth(),
                    ) {
                        BasicText(
                            modifier = Modifier.padding(
                                end = dimensionResource(SdpR.dimen._5sdp),
                            ),
                            text = stringResource(CommonR.string.total_vehicles),
                            style = textStyle(CommonR.color.text_light, CommonR.dimen.small),
                        )
                        BasicText(
                            text = vehicleCount.toString(),
                            style = textStyle(CommonR.color.black, CommonR.dimen.small),
                        )

                    }
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(SdpR.dimen._10sdp))
                            .fillMaxWidth(),
                    ) {
                        BasicText(
                            modifier = Modifier.padding(
                                end = dimensionResource(SdpR.dimen._5sdp),
                            ),
                            text = stringResource(CommonR.string.total_tonne),
                            style = textStyle(CommonR.color.text_light, CommonR.dimen.small),
                        )
                        val totalTonne = vehicleCount * (if (tonne.isBlank()) 0.0 else tonne.toDouble())
                        // Whole numbers are shown without decimals
                        BasicText(
                            text = String.format(if (totalTonne.mod(1.0) == 0.0) "%.0f" else "%.2f", totalTonne),
                            style = textStyle(CommonR.color.black, CommonR.dimen.small),
                        )

                    }
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(SdpR.dimen._10sdp))
                            .fillMaxWidth(),
                    ) {
                        BasicText(
                            modifier = Modifier.padding(
                                end = dimensionResource(SdpR.dimen._5sdp),
                            ),
                            text = stringResource(CommonR.string.rate_per_tonne_pkr),
                            style = textStyle(CommonR.color.text_light, CommonR.dimen.small),
                        )
                        BasicText(
                            text = ratePerVehicle.ifBlank { "0" }.substringBefore("."),
                            style = textStyle(CommonR.color.black, CommonR.dimen.small),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(SdpR.dimen._10sdp))
                            .fillMaxWidth(),
                    ) {
                        BasicText(
                            modifier = Modifier.padding(
                                end = dimensionResource(SdpR.dimen._5sdp),
                            ),
                            text = if (tonne.isBlank()) {
                                stringResource(R.string.total_amount_pkr)
                            } else {
                                String.format(stringResource(R.string.total_amount_for_tonne), tonne)
                            },
                            style = textStyle(CommonR.color.text_light, CommonR.dimen.small),
                        )
                        // Computes vehicles × tonne × rate: 2 vehicles, tonne "10" and rate "1500"
                        // give 30000.0, shown as 30000. A rate that does not parse gives 0.0. A
                        // blank tonne also gives 0, but a tonne that is not blank and does not
                        // parse throws.
                        val totalAmount = ratePerVehicle?.toDoubleOrNull()?.let { rate ->
                            vehicleCount * (if (tonne.isBlank()) 0.0 else tonne.toDouble()) * rate
                        } ?: 0.0
                        BasicText(
                            text = String.format(if (totalAmount.mod(1.0) == 0.0) "%.0f" else "%.2f", totalAmount),
                            style = textStyle(CommonR.color.black, CommonR.dimen.small),
                        )
                    }
                }
            } else {
                // Per-vehicle layout: the count, the rate labelled with the region's currency, and
                // the total for all vehicles.
                Column(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(SdpR.dimen._10sdp),
                    ),
                ) {
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(SdpR.dimen._10sdp))
                            .fillMaxWidth(),
                    ) {
                        BasicText(
                            modifier = Modifier.padding(
                                end = dimensionResource(SdpR.dimen._5sdp),
                            ),
                            text = stringResource(CommonR.string.total_vehicles),
                            style = textStyle(CommonR.color.text_light, CommonR.dimen.small),
                        )
                        BasicText(
                            text = vehicleCount.toString(),
                            style = textStyle(CommonR.color.black, CommonR.dimen.small),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(SdpR.dimen._10sdp))
                            .fillMaxWidth(),
                    ) {
                        // currencyLabel turns the region's currency into the text placed into the
                        // label resource.
                        BasicText(
                            modifier = Modifier.padding(
                                end = dimensionResource(SdpR.dimen._5sdp),
                            ),
                            text = stringResource(
                                R.string.rate_per_vehicle_currency,
                                currencyLabel(viewModel.region.currency),
                            ),
                            style = textStyle(CommonR.color.text_light, CommonR.dimen.small),
                        )
                        BasicText(
                            text = (if (ratePerVehicle.isBlank()) 0 else ratePerVehicle.toDouble().roundToInt()).toString(),
                            style = textStyle(CommonR.color.black, CommonR.dimen.small),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(SdpR.dimen._10sdp))
                            .fillMaxWidth(),
                    ) {
                        BasicText(
                            modifier = Modifier.padding(
                                end = dimensionResource(SdpR.dimen._5sdp),
                            ),
                            text = String.format(stringResource(R.string.total_amount_for_vehicle), vehicleCount),
                            style = textStyle(CommonR.color.text_light, CommonR.dimen.small),
                        )
                        BasicText(
                            text = (ratePerVehicle.toDoubleOrNull()?.let { it * vehicleCount } ?: 0.0)
                                .roundToInt()
                                .toString(),
                            style = textStyle(CommonR.color.black, CommonR.dimen.small),
                        )
                    }
                }
            }
        }
    }

}
