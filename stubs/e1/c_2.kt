// Stand-in for androidx.compose.ui.geometry.Offset under its shrunk name: the boxed offset with its packed
// value (a), b the packed Offset.Zero, d(offset) its x and e(offset) its y, and the Int e.
package e1

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val a: Long) {
    companion object {
        private fun offsetOf(v: Any?): Offset = when (v) {
            is Offset -> v
            is c_2 -> Offset(Float.fromBits((v.a ushr 32).toInt()), Float.fromBits(v.a.toInt()))
            is Long -> Offset(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
            else -> Offset.Unspecified
        }

        /** Offset.Zero, packed. */
        @JvmField val b: Long = 0L

        /** An Int of the shrunk class that `app.evsavan.ClampingPolicy` reads into a local it never uses. */
        @JvmField val e: Int = 0

        /** Offset.x */
        @JvmStatic fun d(offset: Any?): Float = offsetOf(offset).x

        /** Offset.y */
        @JvmStatic fun e(offset: Any?): Float = offsetOf(offset).y
    }
}
