/*
 * Runs one of three driver-assignment sheet actions, chosen by the constructor's variant. Variant
 * 0 reads the sheet's chosen drivers and vehicles, stores them on the shared ShipmentViewModel,
 * starts AssignDriversJob in that view model's scope and logs an analytics event. Variant 1 shows
 * a yes/no dialog, and only its yes button runs variant 0. Any other variant navigates to the
 * add-driver or add-vehicle screen.
 */
package app.shipment.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import shipment.bid.AssignDriversJob
import app.common.showAlertDialog
import com.brisaza.common.model.ShipmentModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import kotlinx.coroutines.launch
import com.brisaza.common.R as CommonR
import com.brisaza.digitize.R as DigitizeR

class AssignDriverSheetAction(private val sheet: AssignDriverSheet, private val variant: Int) : Function0<Unit> {
    override operator fun invoke() {
        when(variant) {
            0 -> {
                val selectedVehicles = sheet.selectedVehicles
                // The view model ends up holding the same lists that the job ids and the analytics
                // bundle are built from.
                sheet.viewModel.selectedVehicles = selectedVehicles
                val selectedDrivers = sheet.selectedDrivers
                sheet.viewModel.selectedDrivers = selectedDrivers
                val viewModel: ShipmentViewModel = sheet.viewModel
                val assignedVehicles: List<Int> = selectedVehicles.map { it.vehicleId }
                val assignedDrivers: List<Int> = selectedDrivers.map { it.id }
                // launch returns at once, so the event below is logged without waiting for the
                // assignment to finish or succeed. The job runs in viewModelScope, so it is tied
                // to the view model's lifetime rather than the sheet's.
                viewModel.viewModelScope.launch { AssignDriversJob(viewModel, assignedDrivers, assignedVehicles).run() }
                val viewModel1: ShipmentViewModel = sheet.viewModel
                val bundle: Bundle = Bundle()
                val shipmentModel: ShipmentModel? = sheet.viewModel.shipment
                val shipmentId: Int? = shipmentModel?.shipmentId
                // A null shipment gives the text "null"; a shipment id of 42 gives "42".
                bundle.putString("shipment_id", shipmentId.toString())
                // Names are joined with commas and no spaces, so drivers A and B give "A,B". An
                // empty selection gives an empty string.
                bundle.putString("driver_list", selectedDrivers.map { it.fullName }.joinToString(",") { it })
                bundle.putString("vehicle_list", selectedVehicles.map { it.vehicleRegistration }.joinToString(",") { it })
                viewModel1.analytics.logEvent("Shipment_Accepted_Assigned_Fleet", bundle)
            }

            1 -> {
                // Asks for confirmation before assigning the fleet.
                val context: Context = sheet.requireContext()
                // The yes callback is a new variant 0 action on the same sheet. The no callback is
                // an empty lambda, so declining changes nothing.
                showAlertDialog(context, R.string.alert, DigitizeR.string.are_you_sure_digitize, CommonR.string.yes,
                        AssignDriverSheetAction(sheet, 0), CommonR.string.no, {})
            }

            else -> {
                // Opens the add-driver or add-vehicle screen for the current fleet.
                val fleetId = sheet.selectedIndex
                // Driver mode picks the add-driver destination; otherwise the add-vehicle one is
                // used.
                if(sheet.isDriverMode()) {
                    val directions = ActionOnlyNavDirections(R.id.action_assignDriverSheet_to_addDriverFragment)
                    directions.arguments.putInt("FLEETID", fleetId)
                    sheet.findNavController().navigate(directions)
                }
                else {
                    val directions = ActionOnlyNavDirections(R.id.action_assignDriverSheet_to_addVehicleFragment)
                    directions.arguments.putInt("FLEETID", fleetId)
                    sheet.findNavController().navigate(directions)
                }
            }
        }
    }
}
