/*
 * Animates the scroll state to the stored width rounded to a whole pixel, so 120.6 becomes 121.
 */
package app.adda.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

class VehicleBidWidthSync(
    private val viewModel: ScrollState,
    private val widthState: MutableState<Float>
) {
    suspend fun run() {
        viewModel.animateScrollTo(widthState.value.roundToInt())
    }
}
