// Stands for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy as UiUtils calls it: children side
// by side in the arrangement, each placed by the vertical alignment.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Measures children with zero minimums; height is the tallest child, width the summed widths plus
 * gaps, both clamped to the constraints; the composer is ignored.
 */
object LinearMeasurePolicies {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?): MeasurePolicy =
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
            val sizes = placeables.map { it.width }.toIntArray()
            val positions = IntArray(sizes.size)
            val width = (sizes.sum() + arrangement.spacing.roundToPx() * (sizes.size - 1).coerceAtLeast(0))
                .coerceIn(constraints.minWidth, constraints.maxWidth)
            with(arrangement) { arrange(width, sizes, layoutDirection, positions) }
            layout(width, height) {
                placeables.forEachIndexed { i, p -> p.place(positions[i], alignment.align(p.height, height)) }
            }
        }
}
