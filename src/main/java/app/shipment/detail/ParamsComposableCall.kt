/*
 * Re-runs FleetPipelineScreen with the three captured values and the composer it receives. It
 * passes updateChangedFlags of flags with its lowest bit set, and ignores its own Int argument.
 */
package app.shipment.detail

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import pipeline.FleetPipelineScreen
import androidx.compose.runtime.Composer

// Recomposition lambda that calls FleetPipelineScreen again with the captured values.

class ParamsComposableCall(val firstValue: Int, val secondValue: Int, val thirdValue: Int, val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val changed = updateChangedFlags(flags or 1)
        FleetPipelineScreen(firstValue, secondValue, thirdValue, changed, p1)
    }
}
