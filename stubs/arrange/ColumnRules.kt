// Stand-in for foundation's ColumnKt: measureRule is columnMeasurePolicy through the hand-passed composer (y.v_2.a).
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnRules {
    @JvmStatic fun measureRule(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        y.v_2.a(arrangement, alignment, composer)
}
