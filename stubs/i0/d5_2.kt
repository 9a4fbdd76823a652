// Stands for androidx.compose.material.ProgressIndicatorKt (shrunk i0.d5_2): a is
// CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap) with the
// composer, changed bits and default mask passed by hand; a set mask bit takes the library's default.
package i0

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object d5_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
          composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        // strokeCap indexes a three-entry list, so any value but 0, 1 or 2 throws here, while the
        // library takes the Int as the StrokeCap value itself.
        CircularProgressIndicator(
            modifier = if (set(defaults, 0)) modifier ?: Modifier else Modifier,
            color = if (set(defaults, 1)) Color(color.toULong()) else MaterialTheme.colors.primary,
            strokeWidth = if (set(defaults, 2)) strokeWidth.dp else ProgressIndicatorDefaults.StrokeWidth,
            backgroundColor = if (set(defaults, 3)) Color(backgroundColor.toULong()) else Color.Transparent,
            strokeCap = if (set(defaults, 4)) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap] else StrokeCap.Square,
        )
    }
}
