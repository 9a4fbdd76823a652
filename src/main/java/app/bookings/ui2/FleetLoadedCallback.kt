/*
 * Applies the result of a fleet load to a BookingReAssignmentBottomSheet. It implements Function1,
 * so it can be passed wherever a (Resource) -> Unit lambda is expected. On success it calls
 * onFleetLoaded first, then sets the available drivers, the available vehicles and the full fleet.
 * On error it hides the loader and shows the error. Any other state, such as loading, is ignored.
 */
package app.bookings.ui2

import com.brisaza.base.Resource
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.common.model.FleetResponse
import preferences.AppPreferences.Companion.showResourceError

class FleetLoadedCallback(private val sheet: BookingReAssignmentBottomSheet) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> {
                with(sheet) {
                    onFleetLoaded()
                    with(resource) {
                        // The cast throws if data is null or is not a FleetResponse. The
                        // comparison == true also treats drivers with a null isDriverAvailable as
                        // unavailable.
                        availableDrivers.value = (data as FleetResponse).driverList.filter {
                            it.isDriverAvailable == true
                        }
                        availableVehicles.value = (data as FleetResponse).vehicleList.filter {
                            it.isVehicleAvailable
                        }
                        fleet.value = data as FleetResponse
                    }
                }
            }
            is Resource.ResourceError -> {
                // The sheet stays open on error; only the loader is hidden before the error is
                // shown.
                sheet.hideLoader()
                showResourceError(
                    sheet.requireContext(),
                    resource
                )
            }
            else -> {
            }
        }
    }
}
