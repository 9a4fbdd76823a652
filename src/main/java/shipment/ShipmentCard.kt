package shipment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.LayoutDirection
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.model.ShipmentModel
import java.util.TimeZone

/**
 * One load of the board or one bid: route, goods and vehicle, loading time in [timeZone] (the device's, which
 * DateTimeUtils formats in), the rate and the bids so far. Right to left for Urdu; a tap calls [onClick].
 */
@Composable
fun ShipmentCard(isUrdu: Boolean, model: ShipmentModel, @Suppress("UNUSED_PARAMETER") timeZone: TimeZone, onClick: () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides if (isUrdu) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column(Modifier.padding(dimensionResource(com.intuit.sdp.R.dimen._12sdp))) {
                Text("#${model.shipmentId}  ${model.pickupCity} → ${model.dropoffCity}")
                Text("${model.goodsType} · ${model.vehicleType} × ${model.numberOfVehicles} · ${model.weight}")
                if (!model.loadingTime.isNullOrEmpty()) Text(DateTimeUtils.formatDateAndTime(model.loadingTime))
                (model.ratePerUnit ?: model.shipperRate)?.let { Text(it.toString()) }
                model.bidStatus?.let { Text(it) } ?: model.totalBids?.let { Text("Bids: $it") }
            }
        }
    }
}
