// Stands for R8's merged statics under the shrunk name n7.f_2: Hilt's Preconditions.checkState,
// kotlin.math.roundToInt, and the cached vector of the material icon Outlined.KeyboardArrowRight (b,
// built by its caller on first use).
package n7

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.math.roundToInt

object f_2 {
    @JvmField
    var b: ImageVector? = null

    /** dagger.hilt.internal.Preconditions.checkState */
    @JvmStatic
    fun g(expression: Boolean, message: String) = dagger.hilt.internal.Preconditions.checkState(expression, message)

    /** Float.roundToInt */
    @JvmStatic
    fun u(value: Float): Int = value.roundToInt()
}
