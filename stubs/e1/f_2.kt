// Stand-in for androidx.compose.ui.geometry.Size under its shrunk name, in the form of e1.c_2: the boxed
// size with its packed value (a, width in the high and height in the low 32 bits), c the packed
// Size.Unspecified, d(size) its minDimension and e(size) isEmpty().
package e1

import androidx.compose.ui.geometry.Size

class f_2(@JvmField val a: Long) {
    companion object {
        private fun sizeOf(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        /** Size.Unspecified, packed. */
        @JvmField val c: Long = (Float.NaN.toRawBits().toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)

        /** Size.minDimension */
        @JvmStatic fun d(size: Long): Float = sizeOf(size).minDimension

        /** Size.isEmpty() */
        @JvmStatic fun e(size: Long): Boolean = sizeOf(size).isEmpty()
    }
}
