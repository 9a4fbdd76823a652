// Stand-in for androidx.compose.material.IconKt under its shrunk name: c is Icon, from a painter with a
// hand-passed composer and a default mask, or from an image vector.
package app.ui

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
    private fun colorOf(v: Any?): Color = when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> Color.Unspecified
    }

    /** Icon(painter, contentDescription, modifier, tint); mask bit 3 takes the content colour. */
    @JvmStatic fun c(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            Icon(
                painter, contentDescription, modifier ?: Modifier,
                if (mask and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else colorOf(tint),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }

    @Composable
    fun c(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier, tint)
}
