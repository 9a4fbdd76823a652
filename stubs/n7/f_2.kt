// Stands for R8's merged statics under the shrunk name n7.f_2: kotlin.math.roundToInt, and the cached
// vector of the material icon Outlined.KeyboardArrowRight (b, built by its caller on first use).
package n7

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.math.roundToInt

object f_2 {
    @JvmField
    var b: ImageVector? = null

    /** Float.roundToInt */
    @JvmStatic
    fun u(value: Float): Int = value.roundToInt()
}
