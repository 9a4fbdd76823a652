// Stands for androidx.compose.material.IconButtonKt (shrunk i0.e3_2): a is IconButton(onClick,
// modifier, enabled, interactionSource, content) with the composer, changed bits and default mask
// passed by hand; a set mask bit takes the library's default.
package i0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e3_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onClick: Any, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any,
          composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        IconButton(
            onClick = onClick as () -> Unit,
            modifier = if (set(defaults, 1)) modifier ?: Modifier else Modifier,
            enabled = if (set(defaults, 2)) enabled else true,
            interactionSource = if (set(defaults, 3)) interactionSource else null,
            content = n0.r_2.adapt(content) as @Composable () -> Unit,
        )
    }
}
