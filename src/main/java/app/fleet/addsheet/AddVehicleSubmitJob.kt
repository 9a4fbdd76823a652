/*
 * Submits a new vehicle. It turns loading on, sends the photo and registration data through
 * gatewayCreateVehicle and posts the result to mutableVehicleTypeEvent. It then turns loading off
 * and logs an analytics event. The class is also a suspend function of CoroutineScope, so an
 * instance can be passed directly as a coroutine block.
 */
package app.fleet.addsheet

import android.os.Bundle
import com.brisaza.base.Loading
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.viewmodel.gatewayCreateVehicle
import java.io.File

class AddVehicleSubmitJob(
    private val viewModel: AddVehicleBSViewModel,
    private val photo: File,
    private val vehicleTypeId: Int,
    private val ownerId: Int,
    private val registrationNo: String,
    private val vehicleSizeId: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** AddVehicleAction's form: owner, size, registration, type, launched as the coroutine's block. */
    constructor(viewModel: AddVehicleBSViewModel, photo: Any, ownerId: Int, vehicleSizeId: Int, registrationNo: String, vehicleTypeId: Int, continuation: Any?) :
        this(viewModel, photo as File, vehicleTypeId, ownerId, registrationNo, vehicleSizeId)

    /**
     * The scope is ignored; this only routes the coroutine-block form into the same steps.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableLoading.value = Loading(isLoading = true)
        // Arguments go in gateway order (photo, registration, type, size, owner), which differs
        // from this class's constructor order.
        viewModel.mutableVehicleTypeEvent.value =
            viewModel.fleetRepository.gatewayCreateVehicle(photo, registrationNo, vehicleTypeId, vehicleSizeId, ownerId)
        viewModel.mutableLoading.value = Loading(isLoading = false)

        // The event is logged whatever the gateway returned; vehicleType is the name stored
        // earlier by SelectVehicleTypeJob.
        val b = Bundle()
        b.putString("vehicle_type", viewModel.vehicleType)
        b.putString("vehicle_size", viewModel.vehicleSize)
        b.putString("vehicle_registration_no", registrationNo)
        viewModel.eventsLogger.logEvent("Fleet_Add_New_Vehicle", b)
    }
}
