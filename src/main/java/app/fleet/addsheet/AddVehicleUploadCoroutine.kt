/*
 * Uploads a new vehicle: the loading state is raised, an UpdateVehicleCoroutine request built from
 * the form values and image file runs on the fleet repository's executor, and the result goes to
 * mutableMakeEvent.
 */
package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import gateway.UpdateVehicleCoroutine
import java.io.File
import livedata.LoadingHelpers

suspend fun AddVehicleBSViewModel.addVehicleUploadCoroutine(
    driverId: Int?,
    vehicleTypeId: Int,
    fleetId: Int,
    plateNumber: String,
    ownerId: Int,
    capacity: Int,
    imageFile: File
) {
    LoadingHelpers.postLoading(null, true, 1, null, loading)
    val picture = imageFile
    // A missing driver id is sent as 1.
    val result =
        fleetRepository.requestExecutor.execute(
            UpdateVehicleCoroutine(
                fleetRepository,
                picture,
                plateNumber,
                vehicleTypeId,
                capacity,
                ownerId,
                driverId ?: 1,
                fleetId,
                null
            )
        )
    // The result is posted before loading is set back to false.
    mutableMakeEvent.value = result
    LoadingHelpers.postLoading(null, false, 1, null, loading)
}
