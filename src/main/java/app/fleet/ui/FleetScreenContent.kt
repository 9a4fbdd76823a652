/*
 * Compose content lambda that renders the fragment's driver list in mode 0 or its vehicle list in
 * any other mode. The stored modifier, items and callback are passed on unchanged.
 */
package app.fleet.ui

import androidx.compose.runtime.updateChangedFlags
import com.brisaza.fleet.view.FleetFragment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FleetScreenContent(
    private val fragment: FleetFragment,
    private val state: Modifier,
    private val items: List<Any>,
    private val callback: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    fun renderContent(composer: Composer) {
        when (mode) {
            0 -> {
                // Both branches set bit 0 on the stored changed value before updateChangedFlags.
                // For example, 6 becomes 7; the flags given to invoke are not used.
                FleetFragment.DriverListContent(fragment, state, items, callback, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                FleetFragment.VehicleListContent(fragment, state, items, callback, composer, updateChangedFlags(changed or 1))
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) = renderContent(composer)
}
