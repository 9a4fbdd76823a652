/*
 * Supplies one prebuilt composable lambda that draws Material's default location-pin icon.
 */
package app.digitize

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable

/** The address field's trailing icon. */
object AddressFieldSlot {
    /**
     * The lambda is built once with the object, and its null contentDescription leaves the icon
     * unannounced by accessibility services.
     */
    val INSTANCE: @Composable () -> Unit = { Icon(Icons.Default.LocationOn, contentDescription = null) }
}
