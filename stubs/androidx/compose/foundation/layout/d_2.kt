// Stand-in for androidx.compose.foundation.layout.SizeKt (size modifiers) under its shrunk name.
// Decompiled callers pass dp values as Float, Int or Dp; each is read as dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    private fun dp(v: Any?): Dp = if (v is Dp) v else Dp((v as Number).toFloat())

    /** fillMaxWidth(fraction) */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth() */
    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** fillMaxHeight(fraction) */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxSize(fraction) */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** size(size) */
    @JvmStatic fun k(modifier: Modifier, size: Any): Modifier = modifier.size(dp(size))

    /** height(height) */
    @JvmStatic fun g(modifier: Modifier, height: Any): Modifier = modifier.height(dp(height))

    /** width(width) */
    @JvmStatic fun n(modifier: Modifier, width: Any): Modifier = modifier.width(dp(width))

    /** size(width, height) */
    @JvmStatic fun o(modifier: Modifier, width: Any, height: Any): Modifier = modifier.size(dp(width), dp(height))

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun h(modifier: Modifier, minWidth: Any, minHeight: Any): Modifier =
        modifier.defaultMinSize(dp(minWidth), dp(minHeight))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) */
    @JvmStatic fun m(modifier: Modifier, minWidth: Any, minHeight: Any, maxWidth: Any, maxHeight: Any): Modifier =
        modifier.sizeIn(dp(minWidth), dp(minHeight), dp(maxWidth), dp(maxHeight))

    /** wrapContentHeight() */
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize(align) with the default mask: bit 0 = align left out, bit 1 = unbounded left out. */
    @JvmStatic fun q(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

    /** wrapContentWidth(align) with the default mask. */
    @JvmStatic fun r(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
}
