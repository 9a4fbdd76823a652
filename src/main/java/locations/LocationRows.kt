/*
 * Draws a shipment location line: an untinted icon, a grey caption title and the address below it.
 * The row is built as a composable lambda and invoked directly with the caller's composer.
 */
package locations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R

// A shipment's pick-up or drop-off line (ShipmentLocationsLambda): the location's
// icon, its title and its address, drawn through the composer the decompiled caller passes by hand.
object LocationRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun locationRow(title: String, address: String, iconRes: Int, modifier: Modifier, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val ui: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                // Color.Unspecified leaves the drawable's own colours instead of tinting it with
                // the content colour.
                Icon(painterResource(iconRes), null, Modifier.size(24.dp), tint = Color.Unspecified)
                // The start padding follows layout direction, so in right-to-left layouts the gap
                // stays between the icon and the text.
                Column(Modifier.padding(start = 8.dp)) {
                    Text(title, color = colorResource(R.color.light_gray_text_color), style = MaterialTheme.typography.caption)
                    Text(address, style = MaterialTheme.typography.body2)
                }
            }
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
