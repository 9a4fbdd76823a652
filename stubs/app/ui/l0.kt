// Stands for androidx.compose.material.ButtonDefaults (shrunk app.ui.l0): a is its ContentPadding, and
// a(background, content) its buttonColors (with composer, changed and default mask by hand, or from source).
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object l0 {
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(backgroundColor: Long, contentColor: Long, composer: Any?, changed: Int, mask: Int): ButtonColors {
        val colors: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong()))
        }
        return (colors as (Composer, Int) -> ButtonColors).invoke(composer as Composer, 0)
    }

    @Composable
    @JvmName("aComposable")
    fun a(backgroundColor: Color, contentColor: Color): ButtonColors =
        ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor)
}
