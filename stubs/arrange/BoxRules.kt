// Stand-in for foundation's BoxKt under the name the decompiled contact card uses: measureRule is
// rememberBoxMeasurePolicy through the hand-passed composer (y.q_2.c).
package arrange

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxRules {
    @JvmStatic fun measureRule(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        y.q_2.c(alignment, propagateMinConstraints, composer)
}
