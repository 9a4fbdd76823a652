/*
 * Draws a guided-tour overlay from an OverlayState: a translucent dark layer over the whole
 * screen, a lighter rounded box at the first target's measured position and size, and the state's
 * message in the center. The public draw entry takes the composer by hand and runs the private
 * composable through it.
 */
package overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui5.OverlayState
import kotlin.math.roundToInt

/** A tour overlay (VisibleSectionContent): the screen dimmed, the first target outlined where it was measured, and the message. */
object OverlayContent {
    @Composable
    private fun overlay(modifier: Modifier, state: OverlayState) {
        Box(modifier.fillMaxSize().background(Color(0x99000000))) {
            val size = state.firstSize.value
            // A width of zero or less means the target has no measured size yet, so no highlight
            // is drawn until it arrives.
            if (size.width > 0) {
                val position = state.firstPosition.value
                // The measured size is in pixels, so the density converts it to dp for size().
                // offset takes pixel coordinates directly, rounded to whole pixels.
                val density = LocalDensity.current
                Box(
                    Modifier.offset { IntOffset(position.x.roundToInt(), position.y.roundToInt()) }
                        .size(with(density) { size.width.toDp() }, with(density) { size.height.toDp() })
                        .background(Color(0x33FFFFFF), RoundedCornerShape(8.dp))
                )
            }
            // A null message shows as empty text rather than the word null.
            Text(state.message.value?.toString() ?: "", Modifier.align(Alignment.Center).padding(24.dp), color = Color.White)
        }
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun draw(modifier: Modifier, state: OverlayState, composer: Any?, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = { overlay(modifier, state) }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
