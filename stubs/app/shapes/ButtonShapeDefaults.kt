// Stands for Compose foundation's RoundedCornerShape (named app.shapes.ButtonShapeDefaults by the decompiled
// digitize card): corners by a percentage of the shorter side, or by a size.
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object ButtonShapeDefaults {
    @JvmStatic fun roundedPercent(percent: Int) = RoundedCornerShape(percent)

    @JvmStatic fun rounded(size: Dp) = RoundedCornerShape(size)
}
