/*
 * Handles the result of a fleet fetch for AssignDriverSheet. On success it stores the fleet id in
 * the sheet's selectedIndex and rebuilds the sheet's driver and vehicle lists. Each list puts the
 * sheet's current selections ahead of the fleet's entries, keeps only available items, and drops
 * later repeats of an id, so a selected item wins over the fleet's copy. On error the sheet's
 * error notifier reports the failure.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.common.model.FleetResponse
import com.brisaza.common.model.Vehicle
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import kotlin.jvm.internal.Lambda
import java.util.ArrayList
import java.util.HashSet

class AssignDriverFleetObserver(
    private val sheet: AssignDriverSheet,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(response: Any?): Any {
        // A value that is not a Resource makes the cast throw, and a Resource that is neither
        // Success nor ResourceError changes nothing.
        val shipmentResponse = response as Resource<*>
        if (shipmentResponse is Resource.Success) {
            val fleetResponse = shipmentResponse.data as FleetResponse
            sheet.selectedIndex = fleetResponse.fleetId
            // Selected drivers followed by the fleet's drivers, available ones only, one per id
            val selectedDriver = sheet.selectedDrivers + fleetResponse.driverList
            val availableDrivers = ArrayList<Driver>()
            for (drv in selectedDriver) {
                // The comparison with true means a null availability flag drops the driver just as
                // false does.
                if (drv.isDriverAvailable == true) {
                    availableDrivers.add(drv)
                }
            }
            val distinctDrivers = ArrayList<Driver>()
            val seen = HashSet<Any?>()
            for (driver in availableDrivers) {
                // HashSet.add returns false for an id it has already seen, so a selected driver
                // with id 7 followed by a fleet driver with id 7 keeps only the selected one.
                if (seen.add(driver.id)) {
                    distinctDrivers.add(driver)
                }
            }
            sheet.drivers = distinctDrivers
            // Selected vehicles followed by the fleet's vehicles, available ones only, one per id
            val selectedVehicle = sheet.selectedVehicles + fleetResponse.vehicleList
            val availableVehicles = ArrayList<Vehicle>()
            for (vehicle in selectedVehicle) {
                if (vehicle.isVehicleAvailable) {
                    availableVehicles.add(vehicle)
                }
            }
            val distinctVehicles = ArrayList<Vehicle>()
            val seenVehicleIds = HashSet<Any?>()
            for (vehicle in availableVehicles) {
                if (seenVehicleIds.add(vehicle.vehicleId)) {
                    distinctVehicles.add(vehicle)
                }
            }
            sheet.vehicles = distinctVehicles
        } else if (shipmentResponse is Resource.ResourceError) {
            val errorNotifier = sheet.errorNotifier
            val context = sheet.requireContext()
            errorNotifier.notifyResourceError(context, shipmentResponse)
        }
        return Unit
    }
}
