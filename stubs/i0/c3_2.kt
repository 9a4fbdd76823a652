// Stands for androidx.compose.material.FloatingActionButtonKt (shrunk i0.c3_2): a is
// FloatingActionButton(onClick, modifier, interactionSource, shape, backgroundColor, contentColor,
// elevation, content) with the composer, changed bits and default mask passed by hand; a set mask bit
// takes the library's default.
package i0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object c3_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    /**
     * changed is never read: draw always runs the content with changed bits 0, whereas the library
     * function uses them to decide what to skip.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onClick: Any, modifier: Modifier?, interactionSource: MutableInteractionSource?, shape: Shape?, backgroundColor: Long,
          contentColor: Long, elevation: FloatingActionButtonElevation?, content: Any,
          composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        val background = if (set(defaults, 4)) Color(backgroundColor.toULong()) else MaterialTheme.colors.secondary
        FloatingActionButton(
            onClick = onClick as () -> Unit,
            modifier = if (set(defaults, 1)) modifier ?: Modifier else Modifier,
            interactionSource = if (set(defaults, 2)) interactionSource else null,
            shape = if (set(defaults, 3) && shape != null) shape
                else MaterialTheme.shapes.small.copy(CornerSize(percent = 50)),
            backgroundColor = background,
            contentColor = if (set(defaults, 5)) Color(contentColor.toULong()) else contentColorFor(background),
            elevation = if (set(defaults, 6) && elevation != null) elevation else FloatingActionButtonDefaults.elevation(),
            content = n0.r_2.adapt(content) as @Composable () -> Unit,
        )
    }
}
