package com.brisaza.trucker.dashboard.adda.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import app.adda.compose.AddaToPlaceBidTonneAction
import app.adda.compose.AddaToPlaceBidVehicleAction
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.BidCategoryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.trucker.R
import components.BodyText
import components.TitleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The load's bid detail screen's building blocks (BidDetailFragment).

/** A small mark on the route summary telling the route has stops. */
@Composable
fun RouteBadge() = BodyText(stringResource(CommonR.string.route), color = CommonR.color.primary_button_bg)

/** The pickup city and how many stops follow it; a tap marks the summary through [highlighted]. */
@Composable
fun RouteSummary(pickup: ShipmentLocationsResponseDto?, stops: Int, highlighted: MutableState<Boolean>) {
    Row(
        Modifier.clickable { highlighted.value = !highlighted.value }.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TitleText(pickup?.cityName.orEmpty())
        BodyText("+$stops", color = if (highlighted.value) CommonR.color.primary_button_bg else CommonR.color.text_color)
    }
}

@Composable
fun SpecialInstructionsHeader() = TitleText(stringResource(CommonR.string.special_instructions), Modifier.padding(top = 12.dp))

@Composable
fun SpecialInstructions(text: String) = BodyText(text, Modifier.padding(top = 4.dp))

/** The place-bid screen for the shipment's bid category: per tonne, else per vehicle (as the detail labels it). */
fun placeBidDirections(shipment: ShipmentModel, acceptShipper: Boolean) =
    if (shipment.bidCategoryTypeId == BidCategoryType.PER_TONNE.value) AddaToPlaceBidTonneAction(acceptShipper)
    else AddaToPlaceBidVehicleAction(acceptShipper)

/** Opens the place-bid screen for [shipment], chosen on the graph's view model first. */
private fun BidDetailFragment.openPlaceBid(shipment: ShipmentModel, acceptShipper: Boolean) {
    viewModel.selectedShipment = shipment
    findNavController().navigate(placeBidDirections(shipment, acceptShipper))
}

/**
 * The bid buttons under the detail: accepting the shipper's rate (when the load has one) asks first in the bid
 * sheet ([showSheet]) and keeps the rate in [bidAmount]; placing a bid opens the place-bid screen.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BidActions(
    shipment: ShipmentModel,
    bidAmount: MutableState<Long>,
    showSheet: MutableState<Boolean>,
    postShipmentFailed: (Any?) -> Unit,
    postShipment: (ShipmentLocationsResponseDto?) -> Unit,
    consumeFailed: (Any?) -> Unit,
    consume: (Any?) -> Unit
) {
    val fragment = LocalView.current.findFragment<BidDetailFragment>()
    // The sheet's effect has started showing it; clearing the flag lets the next tap show it again.
    if (showSheet.value) LaunchedEffect(Unit) { showSheet.value = false }
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        val rate = shipment.shipperRate
        if (rate != null && rate > 0) {
            OutlinedButton(
                onClick = {
                    bidAmount.value = rate.toLong()
                    showSheet.value = true
                },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(20.dp)
            ) { Text(stringResource(fragment.viewModel.getAcceptRateStringRes())) }
        }
        Button(
            onClick = { fragment.openPlaceBid(shipment, false) },
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(CommonR.color.primary_button_bg),
                contentColor = colorResource(CommonR.color.white)
            )
        ) { Text(stringResource(R.string.bid_now)) }
    }
}

/** The bid sheet: accepting the shipper's rate for the selected load, or closing the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BidSheetContent(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    val fragment = LocalView.current.findFragment<BidDetailFragment>()
    val shipment = fragment.viewModel.selectedShipment ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TitleText(stringResource(fragment.viewModel.getAcceptRateStringRes()))
        BodyText(stringResource(fragment.viewModel.getRateStringRes()) + ": " + (shipment.shipperRate?.toLong() ?: 0))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { scope.launch { sheetState.hide() } }, Modifier.weight(1f)) {
                Text(stringResource(CommonR.string.cancel))
            }
            Button(
                onClick = {
                    scope.launch { sheetState.hide() }
                    fragment.openPlaceBid(shipment, true)
                },
                modifier = Modifier.weight(1f)
            ) { Text(stringResource(CommonR.string.confirm)) }
        }
    }
}
