// Stands for androidx.compose.ui.layout.IntrinsicsMeasureScope (internal in Compose UI): the measure
// scope that an intrinsic query measures in, with the density of the asking scope and its direction.
package measure

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.IntrinsicMeasureScope

class IntrinsicsMeasureScope(
    scope: IntrinsicMeasureScope,
    override val layoutDirection: LayoutDirection,
) : MeasureScope, IntrinsicMeasureScope by scope
