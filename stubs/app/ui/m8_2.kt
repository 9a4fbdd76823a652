// Stand-in for androidx.compose.material's TypographyKt under its shrunk name: b is LocalTypography, and its
// current value gives the Typography's styles under their shrunk field letters (g subtitle1, j body2,
// l caption), handing on to the real MaterialTheme typography.
package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

object m8_2 {
    @JvmField
    val b = Local()

    class Local {
        val current: Styles
            @Composable @ReadOnlyComposable get() = Styles(MaterialTheme.typography)
    }

    class Styles(typography: Typography) {
        @JvmField val g: TextStyle = typography.subtitle1
        @JvmField val j: TextStyle = typography.body2
        @JvmField val l: TextStyle = typography.caption
    }
}
