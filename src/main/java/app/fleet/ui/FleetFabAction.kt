/*
 * Fleet screen action whose behavior depends on mode. Mode 0 refreshes the dashboard. Mode 1
 * returns a ledger view model lazy scoped to the navigation graph. Any other mode opens the
 * add-driver or add-vehicle screen for the selected fleet and logs the click. invoke returns the
 * Lazy for mode 1 and Unit otherwise, so its type is Any.
 */
package app.fleet.ui

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.NavHostFragment
import com.brisaza.fleet.R
import com.brisaza.fleet.model.enum_.FleetTabs
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel

class FleetFabAction(
    private val fragment: FleetFragment,
    private val mode: Int,
) : () -> Any {

    fun onClick() {
        if (mode == 0) {
            fragment.getViewModel().refreshDashboard()
            return
        }
        // Navigation needs a selected fleet with a positive id. A null selection, or an id of 0 or
        // below, returns without navigating or logging.
        val selectedItem = fragment.selectedFleetItem.value ?: return
        if (selectedItem.fleetId <= 0) return
        // Only the driver tab's type goes to add-driver; every other tab value goes to
        // add-vehicle.
        if (fragment.selectedTabType.value == FleetTabs.DRIVER.type) {
            (fragment.viewModelOwner.value as Lazy<LedgerCommonViewModel>).value.driver = null
            val action = u4.a_2(R.id.action_fleet_to_addDriver)
            val args = Bundle().apply {
                // Both branches put the fleet id under the same FLEETID key.
                putInt("FLEETID", selectedItem.fleetId)
            }
            q5.j0.B1(fragment, action, args)
            fragment.getViewModel().logEvent("Fleet_Add_New_Driver_Button", null)
        } else {
            val action = u4.a_2(R.id.action_fleet_to_addVehicle)
            val args = Bundle().apply {
                putInt("FLEETID", selectedItem.fleetId)
            }
            q5.j0.B1(fragment, action, args)
            fragment.getViewModel().logEvent("Fleet_Add_New_Vehicle_Button", null)
        }
    }

    override fun invoke(): Any {
        if (mode == 1) {
            // Creates the ledger view model scoped to the current navigation graph.
            val graphId = NavHostFragment.findNavController(fragment).graph.id
            // The graph's back stack entry owns it, so it is created at most once per graph.
            return fragment.hiltNavGraphViewModels<LedgerCommonViewModel>(graphId)
        }
        onClick()
        return Unit
    }
}
