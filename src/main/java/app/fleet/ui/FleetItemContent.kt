/*
 * Draws one fleet grid cell at the given index. Mode 0 reads the item as a Driver and shows a
 * driver item. Any other mode reads it as a Vehicle and shows a vehicle row using the view model's
 * translation helper. Clicks from either row go to a dispatcher that holds the fragment and the
 * callback. h unboxes the generic arguments and delegates to renderItem.
 */
package app.fleet.ui

import app.dispatch3.DispatchLambda
import com.brisaza.common.model.Driver
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.view.FleetFragment
import ledger.ui.VehicleRow
import ledger.ui.driverItem
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class FleetItemContent(
    private val items: List<Any>,
    private val fragment: FleetFragment,
    private val callback: (Any?, Any?) -> Unit,
    private val mode: Int
) : gn.g_2 {
    fun renderItem(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // Skips the item when its index is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0x70) == 0) {
            // Worked case: a changed value of 0 becomes 32 or 16 depending on e(index). Masked
            // with 0x2d1, 32 gives 0 and 16 gives 16; neither equals 144, so the item is drawn.
            changed or (if ((composer as n0.r_2).e(index)) 32 else 16)
        } else {
            changed
        }
        // Worked case: a changed value of 128 with e(index) false gives 144, which masks to 144.
        // H() then decides whether V() runs and the method returns without drawing.
        if ((dirty and 0x2d1) == 144) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        when (mode) {
            0 -> {
                // Items must match the mode: a Vehicle read in mode 0, or a Driver read in any
                // other mode, throws ClassCastException.
                val driver = items[index] as Driver
                driverItem(driver, DispatchLambda(21, fragment, driver, callback), composer, Driver.`$stable`)
            }
            else -> {
                val vehicle = items[index] as Vehicle
                val model = fragment.viewModel
                VehicleRow(
                    vehicle,
                    model.translationHelper,
                    DispatchingCallback(0, callback, fragment),
                    composer,
                    Vehicle.`$stable` or 0x40,
                )
            }
        }
    }

    override fun h(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        renderItem(
            scope as LazyGridItemScope,
            (index as Number).toInt(),
            composer as Composer,
            (changed as Number).toInt(),
        )
        return Unit
    }
}
