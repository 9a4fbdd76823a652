/*
 * Draws a circular progress spinner, centred inside 16 dp of padding, on a Surface whose modifier,
 * colour and elevation come from the caller. The drawing runs in a composition whose composer the
 * caller passes in directly.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's loading indicator: a spinner on a raised surface of the given colour (ContentSlotLambda). */
object ProgressIndicator {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun indicator(elevation: Float, changed: Int, slotIndex: Int, backgroundColor: Long, composer: Any?, modifier: Modifier) {
        // The content is a composable lambda that is invoked below with the caller's composer and
        // a changed value of 0. backgroundColor goes to Color as Compose's packed colour bits, not
        // as an ARGB int.
        val content: @Composable () -> Unit = {
            Surface(modifier, color = Color(backgroundColor.toULong()), elevation = elevation.dp) {
                Box(Modifier.padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
