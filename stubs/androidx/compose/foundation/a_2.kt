// Stand-in for the shrunk class that merges androidx.compose.foundation's ClickableKt (clickable),
// BackgroundKt (background), BorderKt and BorderStroke (border), ScrollKt (rememberScrollState,
// verticalScroll, horizontalScroll), ImageKt (Image) and CanvasKt (Canvas). Decompiled callers pass
// colours as packed Long or Color and dp values as Float, Int or Dp.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import kotlin.math.max

object a_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> draw(composer: Any?, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer as Composer, 0)

    private fun dp(v: Any?): Dp = when (v) {
        is Dp -> v
        is Stroke -> v.width
        else -> Dp((v as Number).toFloat())
    }

    private fun colorOf(v: Any?): Color = when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> Color.Unspecified
    }

    /** A border's width and brush, as BorderStroke(width, color) gives them. */
    class Stroke(val width: Dp, @JvmField val brush: Brush) {
        val a: Dp get() = width
        val b: Brush get() = brush
    }

    /** clickable(enabled, onClick); mask bit 0 leaves it enabled. */
    @JvmStatic fun m(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled) { onClick() }

    /** background(color, shape) */
    @JvmStatic fun f(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    /** BorderStroke(width, color) */
    @JvmStatic fun a(width: Any, color: Any?): Stroke = Stroke(dp(width), SolidColor(colorOf(color)))

    /** border(width, brush, shape) */
    @JvmStatic fun i(width: Any, modifier: Modifier, brush: Brush, shape: Shape): Modifier =
        modifier.border(dp(width), brush, shape)

    /** CornerRadius shrunk on both axes by value, not below 0. */
    @JvmStatic fun p(value: Float, radius: Any): CornerRadius {
        val r = if (radius is CornerRadius) radius else CornerRadius(Float.fromBits(((radius as Long) ushr 32).toInt()), Float.fromBits(radius.toInt()))
        return CornerRadius(max(0f, r.x - value), max(0f, r.y - value))
    }

    /** rememberScrollState() */
    @JvmStatic fun o(composer: Any?): ScrollState = draw(composer) { rememberScrollState() }

    /** verticalScroll(state, reverseScrolling); mask bit 3 leaves reverseScrolling off. */
    @JvmStatic fun q(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, reverseScrolling = mask and 8 == 0 && reverseScrolling)

    /** horizontalScroll(state) */
    @JvmStatic fun n(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); mask bits 3, 5, 6. */
    @JvmStatic fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Any?, changed: Int, mask: Int,
    ) = draw<Unit>(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier,
            if (mask and 8 != 0 || alignment == null) Alignment.Center else alignment,
            contentScale ?: ContentScale.Fit,
            if (mask and 32 != 0) 1f else alpha,
            if (mask and 64 != 0) null else colorFilter,
        )
    }

    /** Image(bitmap, null, modifier) */
    @JvmStatic fun d(bitmap: ImageBitmap, modifier: Modifier, composer: Any?, changed: Int) =
        draw<Unit>(composer) { Image(bitmap, null, modifier) }

    /** Canvas(modifier, onDraw) */
    @JvmStatic fun b(modifier: Modifier, onDraw: DrawScope.() -> Unit, composer: Any?, changed: Int) =
        draw<Unit>(composer) { Canvas(modifier, onDraw) }
}
