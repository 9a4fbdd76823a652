// Stand-in for foundation's rowMeasurePolicy through the hand-passed composer (y.c1_2.a), under the name the
// vehicle card uses.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        y.c1_2.a(arrangement, alignment, composer)
}
