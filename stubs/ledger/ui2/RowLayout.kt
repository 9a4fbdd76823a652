// Stand-in for foundation's RowKt: rowMeasurePolicy through the hand-passed composer (y.c1_2.a).
package ledger.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayout {
    @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        y.c1_2.a(arrangement, alignment, composer)
}
