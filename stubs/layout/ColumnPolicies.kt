// Stands for Compose foundation's columnMeasurePolicy (named layout.ColumnPolicies by the decompiled code): hands on
// to y.v_2.a, the column policy the other decompiled contents use.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        y.v_2.a(arrangement, alignment, composer)

    /** The same, under the name the vehicle card calls. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        y.v_2.a(arrangement, alignment, composer)
}
