// Stands for androidx.compose.material.ButtonDefaults (shrunk i0.l0): the field a is ContentPadding, a(...) is buttonColors(backgroundColor,
// contentColor) with the composer passed by hand; the disabled colours take the library's defaults.
package i0

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object l0 {
    /** ButtonDefaults.ContentPadding */
    @JvmField val a: androidx.compose.foundation.layout.PaddingValues = ButtonDefaults.ContentPadding

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    fun a(backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors {
        lateinit var colors: ButtonColors
        draw(composer) {
            val background = if (set(defaults, 0)) Color(backgroundColor.toULong()) else MaterialTheme.colors.primary
            colors = ButtonDefaults.buttonColors(
                backgroundColor = background,
                contentColor = if (set(defaults, 1)) Color(contentColor.toULong()) else contentColorFor(background),
            )
        }
        return colors
    }
}
