// Stand-in for androidx.compose.material.ProgressIndicatorKt under its shrunk name: a is
// CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap) with a
// hand-passed composer and a default mask.
package app.ui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

object d5_2 {
    private fun colorOf(v: Any?): Color = when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> Color.Unspecified
    }

    /**
     * A packed stroke cap other than 1 is drawn Square here, unlike Compose, where 0 is
     * StrokeCap.Butt and draws flat unextended ends.
     */
    @JvmStatic fun a(modifier: Modifier?, color: Any?, strokeWidth: Any, backgroundColor: Any?, strokeCap: Int,
                     composer: Any?, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier ?: Modifier,
                if (mask and 2 != 0) MaterialTheme.colors.primary else colorOf(color),
                if (mask and 4 != 0) ProgressIndicatorDefaults.StrokeWidth
                else if (strokeWidth is Dp) strokeWidth else Dp((strokeWidth as Number).toFloat()),
                if (mask and 8 != 0) Color.Transparent else colorOf(backgroundColor),
                if (mask and 16 != 0) StrokeCap.Square else if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
