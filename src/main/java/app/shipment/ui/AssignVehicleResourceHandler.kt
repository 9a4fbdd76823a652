/*
 * Handles a Resource from a vehicle lookup for AssignDriverSheet. On success it keeps available
 * vehicles and merges them into the sheet's vehicle list, and an empty result shows a toast. On
 * error it hides progress and reports the error, while other states and null do nothing.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.common.R
import com.brisaza.common.model.Vehicle
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import resourceerrors.ResourceErrorHandler
import helpers.ResourceData
import util.ToastUtils

class AssignVehicleResourceHandler(
    private val sheet: AssignDriverSheet,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val it = p0 as Resource<*>?
        if (it is Resource.Success<*>) {
            val responseItem =
                (ResourceData.unwrap(it.data) as Iterable<Vehicle>).filter {
                    it.isVehicleAvailable
                }
            if (responseItem.isNotEmpty()) {
                // Selected vehicles come first, so on a repeated vehicleId distinctBy keeps the
                // selected copy, and the filter drops selected vehicles that became unavailable.
                // Example: selected [V], response [V2, W], where V2 has V's id, gives [V, W].
                sheet.vehicles = (
                    (sheet.selectedVehicles + responseItem)
                        .filter {
                            it.isVehicleAvailable
                        }.distinctBy { it.vehicleId }
                )
            } else {
                val context = sheet.requireContext()
                ToastUtils.showToast(R.string.no_vehicle_available, context)
            }
        } else if (it is Resource.ResourceError<*>) {
            sheet.hideProgress()
            ResourceErrorHandler.show(sheet.requireContext(), it)
        }
    }
}
