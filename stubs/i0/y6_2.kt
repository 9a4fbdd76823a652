// Stands for androidx.compose.material.TabKt (shrunk i0.y6_2): a is Tab(selected, onClick, modifier,
// enabled, text, icon, interactionSource, selectedContentColor, unselectedContentColor) with the
// composer, changed bits and default mask passed by hand; a set mask bit takes the library's default.
package i0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object y6_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    /**
     * changed is not passed on: the inner Tab call gets compiler-made bits, while the library
     * reads its caller's changed bits when deciding whether to skip.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(selected: Boolean, onClick: Any, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
          interactionSource: MutableInteractionSource?, selectedContentColor: Long, unselectedContentColor: Long,
          composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        val selectedColor = if (set(defaults, 7)) Color(selectedContentColor.toULong()) else LocalContentColor.current
        Tab(
            selected = selected,
            onClick = onClick as () -> Unit,
            modifier = if (set(defaults, 2)) modifier ?: Modifier else Modifier,
            enabled = if (set(defaults, 3)) enabled else true,
            text = if (set(defaults, 4) && text != null) n0.r_2.adapt(text) as @Composable () -> Unit else null,
            icon = if (set(defaults, 5) && icon != null) n0.r_2.adapt(icon) as @Composable () -> Unit else null,
            interactionSource = if (set(defaults, 6)) interactionSource else null,
            selectedContentColor = selectedColor,
            unselectedContentColor = if (set(defaults, 8)) Color(unselectedContentColor.toULong())
                else selectedColor.copy(alpha = ContentAlpha.medium),
        )
    }
}
