// The app's driver card on a booking (y9.DriverDetailsCard): the assigned driver's name, phone number and
// vehicle registration, a call button that hands the number to onCall, and, while the booking can still
// change, a button that runs onChangeDriver.
package y9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.bookings.R

@Composable
fun DriverDetailsCard(
    driverName: String?,
    driverNumber: String?,
    vehicleRegistration: String?,
    canChangeDriver: Boolean,
    redesign: Boolean,
    onCall: Function1<String?, Any?>,
    onChangeDriver: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = if (redesign) 16.dp else 8.dp)) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = stringResource(R.string.driver_detail))
            Text(text = driverName.orEmpty())
            Text(text = driverNumber.orEmpty())
            Text(text = stringResource(R.string.registration_number) + ": " + vehicleRegistration.orEmpty())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onCall(driverNumber) }) { Text(text = stringResource(R.string.call)) }
                if (canChangeDriver) {
                    TextButton(onClick = onChangeDriver) { Text(text = stringResource(R.string.assign_driver)) }
                }
            }
        }
    }
}
