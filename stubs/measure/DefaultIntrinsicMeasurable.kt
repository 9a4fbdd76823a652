// Stands for androidx.compose.ui.layout.DefaultIntrinsicMeasurable (internal in Compose UI): measuring it
// answers the wrapped measurable's min or max intrinsic width or height as the placeable's size.
package measure

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.GraphicsLayerScope
import node.IntrinsicMinMax
import node.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicMeasurable

class DefaultIntrinsicMeasurable(
    val measurable: IntrinsicMeasurable,
    val minMax: IntrinsicMinMax,
    val widthHeight: IntrinsicWidthHeight,
    @Suppress("UNUSED_PARAMETER") marker: Int,
) : Measurable, IntrinsicMeasurable by measurable {
    override fun measure(constraints: Constraints): Placeable {
        val max = minMax == IntrinsicMinMax.Max
        return if (widthHeight == IntrinsicWidthHeight.Width) {
            val h = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity
            val w = if (max) measurable.maxIntrinsicWidth(h) else measurable.minIntrinsicWidth(h)
            // An unbounded height gives the placeable a height of 0 in this stub, unlike Compose,
            // which uses a large fixed value; the branch below does the same for an unbounded
            // width.
            SizedPlaceable(w, if (constraints.hasBoundedHeight) constraints.maxHeight else 0)
        } else {
            val w = if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
            val h = if (max) measurable.maxIntrinsicHeight(w) else measurable.minIntrinsicHeight(w)
            SizedPlaceable(if (constraints.hasBoundedWidth) constraints.maxWidth else 0, h)
        }
    }

    private class SizedPlaceable(width: Int, height: Int) : Placeable() {
        init { measuredSize = IntSize(width, height) }
        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified
        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
    }
}
