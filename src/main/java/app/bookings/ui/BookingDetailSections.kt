package app.bookings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cache.LocalizedText
import com.brisaza.bookings.R
import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.core.model.ShipmentLocationsResponseDto
import components.BodyText

// The rows of the booking detail screen's summary card (ca.BookingSummaryCard), its documents tile and
// the documents sheet's list, as BookingDetailFragment calls them.

/** A labelled value, one line each. */
@Composable
private fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        BodyText(label)
        BodyText(value)
    }
}

/** The pickup's address and its point of contact. */
@Composable
fun PickupLocationInfo(pickup: ShipmentLocationsResponseDto?) {
    if (pickup == null) return
    InfoRow(stringResource(com.brisaza.common.R.string.pick_up), pickup.address)
    InfoRow(pickup.pointOfContactName, pickup.pointOfContactNumber)
}

/** How many drop-offs the shipment has. */
@Composable
fun StopCountInfo(stopCount: Int) = InfoRow(stringResource(com.brisaza.common.R.string.drop_off), stopCount.toString())

/** The goods carried (their description) and the vehicle type asked for. */
@Composable
fun RouteInfo(route: String, viewModel: BookingsViewModel, bid: PostedBid) {
    InfoRow(stringResource(com.brisaza.common.R.string.goods_type), route)
    InfoRow(stringResource(com.brisaza.common.R.string.vehicle_type), viewModel.translationHelper.translate(bid.vehicleType))
}

/** The agreed rate: per tonne with the weight, or per vehicle. */
@Composable
fun RateInfo(isPerTonne: Boolean, bid: PostedBid) {
    val rate = if (isPerTonne) "${bid.bidAmount} / ${stringResource(R.string.tonne)} (${bid.weight})" else bid.bidAmount.toString()
    InfoRow(stringResource(com.brisaza.common.R.string.rate), rate)
}

/** The vehicle on the booking. */
@Composable
fun VehicleInfo(bid: PostedBid) = InfoRow(stringResource(com.brisaza.common.R.string.vehicle_number), bid.vehicleRegistration.orEmpty())

/** The booking's total, and the amount requested from the partner once there is one. */
@Composable
fun AmountInfo(bid: PostedBid, viewModel: BookingsViewModel) {
    InfoRow(stringResource(com.brisaza.common.R.string.total_amount), bid.totalAmount.toString())
    bid.amountRequestedByPartner?.let { InfoRow(stringResource(R.string.payment_request), it.toString()) }
    viewModel.statusMessage.value?.let { BodyText(it) }
}

/** The documents tile of the quick actions. */
@Composable
fun DocumentsTileContent() {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.documents))
    }
}

/** The documents sheet's items: a document's type and title. */
fun LazyListScope.documentList(documents: List<DocumentResponse>, fragment: BookingDetailFragment, localizedText: LocalizedText) {
    items(documents) { document ->
        Column(Modifier.fillMaxWidth()) {
            Text(localizedText.translate(document.documentType))
            BodyText(document.documentTitle)
        }
    }
}
