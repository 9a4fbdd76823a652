// Stands for R8's merged statics of androidx.compose.material under the shrunk name i0.p1_2: Card,
// Divider, Surface, FloatingActionButtonDefaults.elevation and ContentAlpha.high/medium, called with
// the composer, the changed bits and the default mask passed by hand. A set mask bit takes the
// library's default for that parameter (bits count the library's parameters in order). Colours are
// packed Longs and Dp values plain Floats, as decompiled code passes them.
package i0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object p1_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @Suppress("UNCHECKED_CAST")
    private fun content(block: Any) = n0.r_2.adapt(block) as @Composable () -> Unit

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content); contentColor always takes its default. */
    @JvmStatic
    fun b(modifier: Modifier?, shape: Shape?, backgroundColor: Long, border: BorderStroke?, elevation: Float, content: Any,
          composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        val background = if (set(defaults, 2)) Color(backgroundColor.toULong()) else MaterialTheme.colors.surface
        Card(
            modifier = if (set(defaults, 0)) modifier ?: Modifier else Modifier,
            shape = if (set(defaults, 1) && shape != null) shape else MaterialTheme.shapes.medium,
            backgroundColor = background,
            contentColor = contentColorFor(background),
            border = if (set(defaults, 4)) border else null,
            elevation = if (set(defaults, 5)) elevation.dp else 1.dp,
            content = content(content),
        )
    }

    /** Divider(modifier, color, thickness, startIndent) */
    @JvmStatic
    fun c(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        draw(composer) {
            Divider(
                modifier = if (set(defaults, 0)) modifier ?: Modifier else Modifier,
                color = if (set(defaults, 1)) Color(color.toULong()) else MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                thickness = if (set(defaults, 2)) thickness.dp else 1.dp,
                startIndent = if (set(defaults, 3)) startIndent.dp else 0.dp,
            )
        }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content) */
    @JvmStatic
    fun k(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float, content: Any,
          composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        val background = if (set(defaults, 2)) Color(color.toULong()) else MaterialTheme.colors.surface
        Surface(
            modifier = if (set(defaults, 0)) modifier ?: Modifier else Modifier,
            shape = if (set(defaults, 1) && shape != null) shape else RectangleShape,
            color = background,
            contentColor = if (set(defaults, 3)) Color(contentColor.toULong()) else contentColorFor(background),
            border = if (set(defaults, 4)) border else null,
            elevation = if (set(defaults, 5)) elevation.dp else 0.dp,
            content = content(content),
        )
    }

    /** FloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation), in dp */
    @JvmStatic
    fun y(defaultElevation: Number, composer: Composer, defaults: Int): FloatingActionButtonElevation {
        lateinit var elevation: FloatingActionButtonElevation
        draw(composer) {
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = if (set(defaults, 0)) defaultElevation.toFloat().dp else 6.dp,
            )
        }
        return elevation
    }

    /** ContentAlpha.high */
    @JvmStatic
    fun B(composer: Composer): Float {
        var alpha = 0f
        draw(composer) { alpha = ContentAlpha.high }
        return alpha
    }

    /** ContentAlpha.medium */
    @JvmStatic
    fun A(composer: Composer): Float {
        var alpha = 0f
        draw(composer) { alpha = ContentAlpha.medium }
        return alpha
    }
}
