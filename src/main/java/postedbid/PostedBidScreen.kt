package postedbid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.brisaza.core.model.PostedBid

/**
 * The card of one posted bid (a booking): its route, goods and status, with a button that closes it. The state's
 * newer copy of the bid is shown once it is there.
 */
@Composable
fun PostedBidScreen(show: Boolean, selectedBid: PostedBid, state: State<PostedBid?>, onClose: () -> Unit) {
    val bid = state.value ?: selectedBid
    Card(modifier = Modifier.fillMaxWidth()) {
        Column {
            Text(text = "#${bid.shipmentId}")
            Text(text = "${bid.pickupCity} - ${bid.dropoffCity}")
            Text(text = bid.goodsType)
            Text(text = bid.bookingStatus.name)
            if (show) {
                TextButton(onClick = onClose) { Text(text = "X") }
            }
        }
    }
}
