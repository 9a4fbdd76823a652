// Stands for foundation-layout's column measure policy (columnMeasurePolicy, as y.v_2.a) under the name the tonnage
// bid content gives it.
package ledger.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxMeasurePolicy {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        y.v_2.a(arrangement, alignment, composer)
}
