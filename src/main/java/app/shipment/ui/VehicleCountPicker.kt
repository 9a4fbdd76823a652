/*
 * Draws one row holding the vehicle-count label, a minus button, the current count and a plus
 * button. The picker keeps no state of its own: a tap only reports count - 1 or count + 1 to
 * onCountChange, and the caller must pass the new count back in before the number on screen
 * changes.
 */
package app.shipment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.trucker.R

/** The number of vehicles of a bid, from 1 up to [maxCount], changed with minus and plus. */
@Composable
fun VehicleCountPicker(count: Int, maxCount: Int, onCountChange: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(R.string.no_of_vehicles))
        // Minus is enabled only above 1, so from a count of 2 a tap reports 1 and the button then
        // disables, and a count under 1 is never reported from here.
        IconButton(onClick = { onCountChange(count - 1) }, enabled = count > 1) { Icon(Icons.Filled.Remove, null) }
        Text(count.toString())
        // Plus is enabled only below maxCount, so with maxCount 5 a count of 4 reports 5 and the
        // button then disables; with maxCount 1 or less both buttons stay disabled at count 1.
        IconButton(onClick = { onCountChange(count + 1) }, enabled = count < maxCount) { Icon(Icons.Filled.Add, null) }
    }
}
