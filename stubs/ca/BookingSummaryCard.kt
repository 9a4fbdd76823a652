// The app's booking summary card (ca.BookingSummaryCard), as the booking detail screen calls it: the route
// (pickup city to drop-off cities), the booking number and status, a subtitle, and its detail rows, shown
// in full while expanded; a tap on the documents line runs onDocumentsClick when actions are shown.
package ca

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.bookings.R
import com.brisaza.core.enums.BookingStatus

@Composable
fun BookingSummaryCard(
    expanded: MutableState<Boolean>,
    pickupCity: String,
    dropCity: String,
    status: BookingStatus,
    bookingNo: String,
    subtitle: String,
    pickupInfo: @Composable () -> Unit,
    stopCountInfo: @Composable () -> Unit,
    routeInfo: @Composable () -> Unit,
    rateInfo: @Composable () -> Unit,
    vehicleInfo: @Composable () -> Unit,
    amountInfo: @Composable () -> Unit,
    showActions: Boolean,
    onDocumentsClick: () -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("$pickupCity → $dropCity", style = MaterialTheme.typography.h6)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(bookingNo)
                Text(status.name)
            }
            Text(subtitle, style = MaterialTheme.typography.body2)
            pickupInfo()
            stopCountInfo()
            if (expanded.value) {
                routeInfo()
                rateInfo()
                vehicleInfo()
                amountInfo()
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { expanded.value = !expanded.value }) {
                    Text(stringResource(if (expanded.value) R.string.see_less_details else R.string.see_more_details))
                }
                if (showActions) {
                    Text(stringResource(R.string.documents), Modifier.clickable { onDocumentsClick() }.padding(8.dp))
                }
            }
        }
    }
}
