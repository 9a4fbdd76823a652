// Stands for androidx.compose.ui.node.LayoutModifierNode as UiUtils calls it: measure takes the measure
// scope as its first argument.
package node

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface MeasuringNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult
}
