/*
 * Subtracts the child's l and m from the stored offsets, packs the result with u7.h_2.a, and
 * places child at the position taken from a of the alignmentCallback result.
 */
package ledger.ui2
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureScope

/** Places the given placeable at the offset returned by the host's alignment callback. */
class PlaceableOffsetPlacer(
    private val host: ComposeHelper,
    private val offsetX: Int,
    private val child: Placeable,
    private val offsetY: Int,
    private val direction: MeasureScope,
) : Function1<s1.a1_2, Unit> {

    override fun invoke(p1: s1.a1_2) {
        val callback = host.alignmentCallback
        // With offsetX 30 and an l of 4, x is 26.
        val x = offsetX - child.l
        val y = offsetY - child.m
        val size = u7.h_2.a(x, y)
        s1.a1_2.e(p1, child, (callback.invoke(n2.k_2(size), direction.layoutDirection) as n2.i_2).a)
    }
}
