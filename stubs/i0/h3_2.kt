// Stands for androidx.compose.material.IconKt (shrunk i0.h3_2): c is Icon(painter or imageVector,
// contentDescription, modifier, tint) with the composer, changed bits and default mask passed by hand;
// a set mask bit takes the library's default. The tint comes packed as a Long.
package i0

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object h3_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    fun c(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        draw(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (set(defaults, 2)) modifier ?: Modifier else Modifier,
                tint = if (set(defaults, 3)) Color(tint.toULong()) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )
        }

    @JvmStatic
    fun c(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        draw(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (set(defaults, 2)) modifier ?: Modifier else Modifier,
                tint = if (set(defaults, 3)) Color(tint.toULong()) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )
        }
}
