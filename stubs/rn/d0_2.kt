// Stands for R8's merged statics under the shrunk name rn.d0_2: Compose's composableLambda (tracked,
// with the composer passed by hand; the runtime's composer is wrapped for the decompiled block, see
// n0.r_2) and the geometry packer CornerRadius.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.geometry.CornerRadius

object d0_2 {
    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun t(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, true, n0.r_2.adapt(block))

    /** CornerRadius(x, y), packed */
    @JvmStatic
    fun c(x: Float, y: Float): Long = CornerRadius(x, y).packedValue
}
