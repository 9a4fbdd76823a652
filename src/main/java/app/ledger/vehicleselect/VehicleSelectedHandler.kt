/*
 * Applies a vehicle picked in the selection sheet. When allowSelection is false, it marks a
 * vehicle as selected in the ledger view model, stores the vehicle, its id and the state value,
 * and then dismisses the sheet. When allowSelection is true, nothing happens. invoke passes every
 * call to select, and both kind branches do the same work.
 */
package app.ledger.vehicleselect

import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.VehicleEntitySelectionSheet

/**
 * Handler for vehicle selection.
 */
class VehicleSelectedHandler(
    val allowSelection: Boolean,
    val sheet: VehicleEntitySelectionSheet,
    val kind: Int
) : (Vehicle) -> Unit {

    fun select(vehicle: Vehicle) {
        val kind = this.kind
        val sheet = this.sheet
        val allowSelection = this.allowSelection
        when (kind) {
            0 -> {
                // Dismissal comes after all four view model writes, so the sheet closes only once
                // the flag, vehicle, id and state value are all set.
                if (!allowSelection) {
                    sheet.ledgerViewModelLazy().value.setVehicleSelected(true)
                    sheet.ledgerViewModelLazy().value.setSelectedVehicle(vehicle)
                    sheet.ledgerViewModelLazy().value.setSelectedVehicleId(vehicle.vehicleId)
                    sheet.ledgerViewModelLazy().value.selectedVehicleValueState.value = vehicle
                    sheet.dismissAllowingStateLoss()
                }
                return
            }
            else -> {
                if (!allowSelection) {
                    sheet.ledgerViewModelLazy().value.setVehicleSelected(true)
                    sheet.ledgerViewModelLazy().value.setSelectedVehicle(vehicle)
                    sheet.ledgerViewModelLazy().value.setSelectedVehicleId(vehicle.vehicleId)
                    sheet.ledgerViewModelLazy().value.selectedVehicleValueState.value = vehicle
                    sheet.dismissAllowingStateLoss()
                }
                return
            }
        }
    }

    override fun invoke(vehicle: Vehicle) {
        when (kind) {
            0 -> {
                select(vehicle)
                return
            }
            else -> {
                select(vehicle)
                return
            }
        }
    }
}
