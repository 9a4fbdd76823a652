// Stand-in for foundation's ColumnKt: columnMeasurePolicy through the hand-passed composer (y.v_2.a).
package ledger.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        y.v_2.a(arrangement, alignment, composer)
}
