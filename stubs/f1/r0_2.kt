// Stand-in for the constructor of androidx.compose.ui.graphics.SolidColor under its shrunk name; the
// colour comes as a Color or as its packed value.
package f1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun r0_2(color: Any?): SolidColor = SolidColor(
    when (color) {
        is Color -> color
        is Long -> Color(color.toULong())
        else -> Color.Unspecified
    }
)
