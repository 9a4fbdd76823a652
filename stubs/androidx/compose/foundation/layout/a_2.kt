// Stand-in for the shrunk class that merges androidx.compose.foundation.layout's PaddingKt (padding,
// PaddingValues, calculateStart/EndPadding), OffsetKt (offset), SpacerKt (Spacer), IntrinsicKt (height)
// and the Row/Column intrinsic measuring helper. Decompiled callers pass dp values as Float, Int or Dp.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    private fun dp(v: Any?): Dp = if (v is Dp) v else Dp((v as Number).toFloat())

    /** padding(start, top, end, bottom); bits 0..3 of mask leave a side at 0. */
    @JvmStatic fun u(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else dp(start),
            if (mask and 2 != 0) 0.dp else dp(top),
            if (mask and 4 != 0) 0.dp else dp(end),
            if (mask and 8 != 0) 0.dp else dp(bottom),
        )

    /** padding(horizontal, vertical); bits 0..1 of mask leave a direction at 0. */
    @JvmStatic fun s(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else dp(horizontal),
            if (mask and 2 != 0) 0.dp else dp(vertical),
        )

    /** padding(all) */
    @JvmStatic fun q(modifier: Modifier, all: Any): Modifier = modifier.padding(dp(all))

    /** padding(horizontal, vertical) */
    @JvmStatic fun r(modifier: Modifier, horizontal: Any, vertical: Any): Modifier =
        modifier.padding(dp(horizontal), dp(vertical))

    /** padding(start, top, end, bottom) */
    @JvmStatic fun t(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(dp(start), dp(top), dp(end), dp(bottom))

    /** PaddingValues(horizontal, vertical); bits 0..1 of mask leave a direction at 0. */
    @JvmStatic fun b(horizontal: Any, vertical: Any, mask: Int): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) 0.dp else dp(horizontal),
            if (mask and 2 != 0) 0.dp else dp(vertical),
        )

    /** PaddingValues.calculateStartPadding(direction), in dp. */
    @JvmStatic fun i(padding: PaddingValues, direction: LayoutDirection): Float =
        padding.calculateStartPadding(direction).value

    /** PaddingValues.calculateEndPadding(direction), in dp. */
    @JvmStatic fun h(padding: PaddingValues, direction: LayoutDirection): Float =
        padding.calculateEndPadding(direction).value

    /** offset(x, y); bits 0..1 of mask leave an axis at 0. */
    @JvmStatic fun o(modifier: Modifier, x: Any, y: Any, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else dp(x), if (mask and 2 != 0) 0.dp else dp(y))

    /** offset(x.dp, y.dp) */
    @JvmStatic fun n(modifier: Modifier, x: Any, y: Any): Modifier = modifier.offset(dp(x), dp(y))

    /** offset { } with a density-dependent offset. */
    @JvmStatic fun m(modifier: Modifier, offset: (Density) -> IntOffset): Modifier = modifier.offset(offset)

    /** height(IntrinsicSize) */
    @JvmStatic fun x(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    /** Spacer(modifier) with a hand-passed composer. */
    @JvmStatic fun d(modifier: Modifier, composer: Any?) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }

    /**
     * Intrinsic size of a Row or Column: along the layout's own axis the children's sizes plus the
     * spacing between them, across it the largest child.
     */
    @JvmStatic fun g(
        children: List<*>,
        mainAxisSize: (IntrinsicMeasurable, Int) -> Int,
        crossAxisSize: (IntrinsicMeasurable, Int) -> Int,
        crossAxisAvailable: Int,
        mainAxisSpacing: Int,
        layoutOrientation: Any?,
        intrinsicOrientation: Any?,
    ): Int {
        val measurables = children.filterIsInstance<IntrinsicMeasurable>()
        return if (layoutOrientation == intrinsicOrientation) {
            measurables.sumOf { mainAxisSize(it, crossAxisAvailable) } +
                mainAxisSpacing * (measurables.size - 1).coerceAtLeast(0)
        } else {
            measurables.maxOfOrNull { crossAxisSize(it, crossAxisAvailable) } ?: 0
        }
    }
}
