// Stand-in for coil.size's Dimension.toPx (shrunk s6.g_2): d gives a dimension in pixels, or for an undefined
// one the extreme that the scale asks for.
package s6

import coil.size.Dimension
import coil.size.Scale

object g_2 {
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
