// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name:
// RoundedCornerShape by size (b) and by corners (c); a is the 50% (circle) shape.
package e0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object h_2 {
    private fun dp(v: Any?): Dp = if (v is Dp) v else Dp((v as Number).toFloat())

    /** RoundedCornerShape(50): the shape with fully rounded corners. */
    @JvmField val a: RoundedCornerShape = RoundedCornerShape(50)

    /** RoundedCornerShape(size) */
    @JvmStatic fun b(size: Any): RoundedCornerShape = RoundedCornerShape(dp(size))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); mask bits 0..3 leave a corner at 0. */
    @JvmStatic fun c(topStart: Any, topEnd: Any, bottomEnd: Any, bottomStart: Any, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else dp(topStart),
            if (mask and 2 != 0) 0.dp else dp(topEnd),
            if (mask and 4 != 0) 0.dp else dp(bottomEnd),
            if (mask and 8 != 0) 0.dp else dp(bottomStart),
        )
}
