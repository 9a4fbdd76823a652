// Stand-in for androidx.compose.ui.graphics.Color under its shrunk name: the boxed colour with its packed
// value (a), and the Color companion's constants and helpers: b Black, c and f Transparent, g Unspecified,
// b(color, alpha) copy with alpha, c(x, y) equality, d(value) boxing.
package f1

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    companion object {
        private fun colorOf(v: Any?): Color = when (v) {
            is Color -> v
            is s_2 -> Color(v.a.toULong())
            is Long -> Color(v.toULong())
            else -> Color.Unspecified
        }

        /** The companion's int field (\$stable); read by AppColors only. */
        const val h: Int = 0

        val b: Color get() = Color.Black
        val c: Color get() = Color.Transparent
        val f: Color get() = Color.Transparent
        val g: Color get() = Color.Unspecified

        /** Color.copy(alpha) */
        @JvmStatic fun b(color: Any?, alpha: Float): Color = colorOf(color).copy(alpha = alpha)

        /** Color equality */
        @JvmStatic fun c(x: Any?, y: Any?): Boolean = colorOf(x) == colorOf(y)

        /** The boxed colour of a packed value. */
        @JvmStatic fun d(value: Long): s_2 = s_2(value)
    }
}
