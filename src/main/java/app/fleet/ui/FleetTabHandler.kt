/*
 * Tab and refresh handler for the fleet screen. Mode 0 reads the selected tab type and logs a
 * driver or vehicle menu event. Mode 1 and every other mode refresh the dashboard and ignore the
 * selection.
 */
package app.fleet.ui

import com.brisaza.fleet.model.enum_.FleetTabs
import com.brisaza.fleet.view.FleetFragment

class FleetTabHandler(private val fragment: FleetFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the selection must be an Int, or the cast throws ClassCastException.
                val type = selection as Int
                // The comparison result is not used.
                fragment.searchQuery.value == ""
                // Every type other than the driver tab's logs the vehicle event.
                if (type == FleetTabs.DRIVER.type) {
                    fragment.getViewModel().logEvent("Menu_Fleet_Driver", null)
                } else {
                    fragment.getViewModel().logEvent("Menu_Fleet_Vehicle", null)
                }
            }
            1 -> {
                fragment.getViewModel().refreshDashboard()
            }
            else -> {
                fragment.getViewModel().refreshDashboard()
            }
        }
    }
}
