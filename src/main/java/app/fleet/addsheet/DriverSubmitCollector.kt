/*
 * For each origin code, builds a CreateDriverRequest from the view model's current fullName,
 * phoneNumber and region values, read at emit time. It creates the driver through
 * gatewayCreateDriver, publishes the close event, logs an analytics event and then turns loading
 * off.
 */
package app.fleet.addsheet

import android.os.Bundle
import com.brisaza.base.Loading
import com.brisaza.fleet.model.request.CreateDriverRequest
import com.brisaza.fleet.viewmodel.AddDriverBSViewModel
import com.brisaza.fleet.viewmodel.gatewayCreateDriver
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class DriverSubmitCollector (
    private val fleetId: Int,
    private val viewModel: AddDriverBSViewModel,
    private val photo: File
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        with(viewModel) {
            // Qualified so the collector's fleetId is used, not a same-named member reached
            // through with(viewModel). The phone is phoneNumber.value with the code appended; a
            // null code adds nothing.
            val driverRequest = CreateDriverRequest(
                this@DriverSubmitCollector.fleetId, fullName.value, "${phoneNumber.value}${value ?: ""}",
                region.value
            )
            mutableCloseEvent.value =
                repository.gatewayCreateDriver(driverRequest, this@DriverSubmitCollector.photo)
            val b = Bundle()
            // Values are read from the built request, so driver_no includes the appended code.
            b.putString("driver_full_name", driverRequest.fullName)
            b.putString("driver_no", driverRequest.phoneNumber)
            eventsLogger.logEvent("Fleet_Add_New_Driver", b)
            mutableLoading.value = Loading(isLoading = false)
        }
    }
}
