// Stand-in for R8-outlined Compose call sequences of the decompiled documents list: a remembered click callback
// that runs the add action, and a column's spacedBy arrangement (a dimension resource) opening the column's group
// and giving its measure policy.
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ComposeOutlines {
    /** Remembers a callback that runs [action]. */
    @JvmStatic fun rememberAddCallback(action: () -> Any?, kind: Int, composer: Composer): () -> Any? {
        val callback: () -> Any? = { action() }
        composer.updateRememberedValue(callback)
        return callback
    }

    /** Arrangement.spacedBy(dimensionResource(dimenRes)), then the column group [key] and columnMeasurePolicy. */
    @JvmStatic fun spacedColumnPolicy(dimenRes: Int, composer: Composer, key: Int, alignment: Alignment.Horizontal, current: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(app.ui4.DimensionResources.dimensionResource(dimenRes, composer))
        current.startReplaceableGroup(key)
        return y.v_2.a(arrangement, alignment, current)
    }
}
