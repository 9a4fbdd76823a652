// Stand-in for com.google.accompanist.swiperefresh.SwipeRefreshIndicatorKt under its shrunk name: a is
// SwipeRefreshIndicator with a hand-passed composer and a default mask.
package fa

import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

object l_2 {
    private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

    private fun colorOf(v: Any?): Color = when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> Color.Unspecified
    }

    private fun dp(v: Any?): Dp = if (v is Dp) v else Dp((v as Number).toFloat())

    @JvmStatic fun a(
        state: SwipeRefreshState, refreshTriggerDistance: Any, modifier: Modifier?, fade: Boolean, scale: Boolean,
        arrowEnabled: Boolean, backgroundColor: Any?, contentColor: Any?, shape: Shape?, refreshingOffset: Any,
        largeIndication: Boolean, elevation: Any, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            val background = if (isDefault(mask, 6)) MaterialTheme.colors.surface else colorOf(backgroundColor)
            SwipeRefreshIndicator(
                state, dp(refreshTriggerDistance), modifier ?: Modifier,
                fade = isDefault(mask, 3) || fade,
                scale = !isDefault(mask, 4) && scale,
                arrowEnabled = isDefault(mask, 5) || arrowEnabled,
                backgroundColor = background,
                contentColor = if (isDefault(mask, 7)) contentColorFor(background) else colorOf(contentColor),
                shape = if (isDefault(mask, 8) || shape == null) MaterialTheme.shapes.small.copy(androidx.compose.foundation.shape.CornerSize(50)) else shape,
                refreshingOffset = if (isDefault(mask, 9)) 16.dp else dp(refreshingOffset),
                largeIndication = !isDefault(mask, 10) && largeIndication,
                elevation = if (isDefault(mask, 11)) 6.dp else dp(elevation),
            )
        }
        // changed and changed1 are never read: the content always runs with changed bits 0,
        // whereas the library function uses them to decide what to skip.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
