// Stand-in for foundation's RowKt: measureRule is rowMeasurePolicy through the hand-passed composer (y.c1_2.a).
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowRules {
    @JvmStatic fun measureRule(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        y.c1_2.a(arrangement, alignment, composer)
}
