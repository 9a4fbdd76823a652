// Stand-in for the shrunk class that merges androidx.compose.material's DividerKt (Divider), CardKt (Card),
// SurfaceKt (Surface) and SnackbarKt (Snackbar), drawn through a hand-passed composer with a default mask.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object p1_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> draw(composer: Any?, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer as Composer, 0)

    private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

    private fun colorOf(v: Any?): Color = when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> Color.Unspecified
    }

    private fun dp(v: Any?): Dp = if (v is Dp) v else Dp((v as Number).toFloat())

    /** Divider(modifier, color, thickness, startIndent); mask bits 1..3. */
    @JvmStatic fun c(modifier: Modifier?, color: Any?, thickness: Any, startIndent: Any, composer: Any?, changed: Int, mask: Int) =
        draw<Unit>(composer) {
            Divider(
                modifier ?: Modifier,
                if (isDefault(mask, 1)) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else colorOf(color),
                if (isDefault(mask, 2)) 1.dp else dp(thickness),
                if (isDefault(mask, 3)) 0.dp else dp(startIndent),
            )
        }

    /** Card(modifier, shape, backgroundColor, border, elevation, content); mask bits 0..4. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        modifier: Modifier?, shape: Shape?, backgroundColor: Any?, border: BorderStroke?, elevation: Any,
        content: Function2<*, *, *>, composer: Any?, changed: Int, mask: Int,
    ) = draw<Unit>(composer) {
        val background = if (isDefault(mask, 2)) MaterialTheme.colors.surface else colorOf(backgroundColor)
        // Unlike Card, which takes a content color argument, this always passes
        // contentColorFor(background), which is Card's own default for it, so a caller cannot set
        // the content color.
        Card(
            modifier ?: Modifier,
            if (isDefault(mask, 1) || shape == null) MaterialTheme.shapes.medium else shape,
            background,
            contentColorFor(background),
            if (isDefault(mask, 3)) null else border,
            if (isDefault(mask, 4)) 1.dp else dp(elevation),
            content as @Composable () -> Unit,
        )
    }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content); mask bits 0..5. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, border: BorderStroke?, elevation: Any,
        content: Function2<*, *, *>, composer: Any?, changed: Int, mask: Int,
    ) = draw<Unit>(composer) {
        val background = if (isDefault(mask, 2)) MaterialTheme.colors.surface else colorOf(color)
        Surface(
            modifier ?: Modifier,
            if (isDefault(mask, 1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
            background,
            if (isDefault(mask, 3)) contentColorFor(background) else colorOf(contentColor),
            if (isDefault(mask, 4)) null else border,
            if (isDefault(mask, 5)) 0.dp else dp(elevation),
            content as @Composable () -> Unit,
        )
    }

    /** Snackbar(snackbarData, modifier) */
    @JvmStatic fun j(data: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean?, composer: Any?, changed: Int, mask: Int) =
        draw<Unit>(composer) { Snackbar(data, modifier ?: Modifier, actionOnNewLine == true) }
}
