package com.brisaza.trucker.dashboard.shipment.view

import app.ui2.MapDataEmitter
import com.brisaza.common.model.map.MapUiData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.CounterOffer
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.trucker.R as TruckerR
import components.BodyText
import components.TitleText

// The parts of the bid detail screen (ShipmentBidDetailFragment): avatars, the counter offer, its sheets and the
// route summary.

@Composable
private fun Initials(text: String) {
    Box(Modifier.size(40.dp).background(colorResource(CommonR.color.primary_button_bg), CircleShape), Alignment.Center) {
        Text(text.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() },
            color = colorResource(CommonR.color.white))
    }
}

/** The chosen driver's initials in a circle. */
@Composable
fun ContactAvatar(contact: LedgerContact) = Initials(contact.fullName.orEmpty())

/** The chosen vehicle's registration initials in a circle. */
@Composable
fun VehicleAvatar(vehicle: Vehicle) = Initials(vehicle.vehicleRegistration)

/** The label beside a chosen driver or vehicle. */
@Composable
fun ChangeLabel() = BodyText(stringResource(CommonR.string.edit), color = CommonR.color.primary_button_bg)

/** The shipper's counter offer: its rate, vehicles and total; a tap opens the reply sheet. */
@Composable
fun CounterOfferCard(counterOffer: CounterOffer, model: ShipmentModel, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        TitleText(stringResource(CommonR.string.counter_offer_received))
        BodyText("#${model.shipmentId}: ${counterOffer.bidAmount} × ${counterOffer.noOfVehicles} = ${counterOffer.totalAmount}")
    }
}

/** Asks to confirm backing out of the bid. */
@Composable
fun BackoutBidSheet(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TitleText(stringResource(TruckerR.string.backout_bid))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onDismiss, Modifier.weight(1f)) { Text(stringResource(CommonR.string.cancel)) }
            Button(onClick = { onConfirm(); onDismiss() }, Modifier.weight(1f)) { Text(stringResource(CommonR.string.confirm)) }
        }
    }
}

/** The counter offer with its two replies: accept (true) or reject (false). */
@Composable
fun CounterOfferSheet(model: ShipmentModel, onRespond: (Boolean) -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        model.counterOffer?.let { CounterOfferCard(it, model) {} }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onRespond(false); onDismiss() }, Modifier.weight(1f)) { Text(stringResource(CommonR.string.reject)) }
            Button(onClick = { onRespond(true); onDismiss() }, Modifier.weight(1f)) { Text(stringResource(CommonR.string.accept)) }
        }
    }
}

/** Every stop of the route with its address, and a close button; a stop's tap hands its place to [onLocationSelected]. */
@Composable
fun ShipmentLocationsSheet(model: ShipmentModel, onDismiss: () -> Unit, onLocationSelected: (MapUiData) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        model.shipmentLocations.orEmpty().forEach {
            Column(Modifier.clickable(onClick = MapDataEmitter(it, onLocationSelected, 0))) { TitleText(it.cityName); BodyText(it.address) }
        }
        Button(onClick = onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(CommonR.string.close)) }
    }
}

@Composable
fun SpecialInstructionsTitle() = TitleText(stringResource(CommonR.string.special_instructions), Modifier.padding(top = 12.dp))

/** The pickup city and how many stops follow it; a tap shows all locations. */
@Composable
fun RouteSummary(pickup: ShipmentLocationsResponseDto?, stops: Int, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TitleText(pickup?.cityName.orEmpty())
        BodyText("+$stops")
    }
}
