// Stand-in for foundation's rememberBoxMeasurePolicy through the hand-passed composer (y.q_2.c), under the name the
// vehicle card uses.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        y.q_2.c(alignment, propagateMinConstraints, composer)
}
