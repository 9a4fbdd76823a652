/*
 * For each origin code from the preference flow, builds a CreateDriverRequest from the captured
 * form fields. It sends the request with the photo through gatewayUpdateDriver, publishes the
 * result as the close event and turns loading off.
 */
package app.fleet.addsheet

import com.brisaza.base.Loading
import com.brisaza.fleet.model.request.CreateDriverRequest
import com.brisaza.fleet.viewmodel.AddDriverBSViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class DriverRequestCollector(
    private val phoneNumber: String,
    private val fleetId: Int,
    private val fullName: String,
    private val licenseNumber: String,
    private val driverType: Int,
    private val viewModel: AddDriverBSViewModel,
    private val photo: File
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // The code is appended to the phone number: "123" with "45" gives "12345", and a null code
        // leaves "123". Only driverType is passed by name.
        val driverRequest = CreateDriverRequest(
            fleetId,
            fullName,
            "$phoneNumber${value ?: ""}",
            licenseNumber,
            driverType = driverType
        )
        // Loading is turned off only after this call returns.
        viewModel.mutableCloseEvent.value = viewModel.fleetRepository.gatewayUpdateDriver(driverRequest, photo)
        viewModel.mutableLoading.value = Loading(isLoading = false)
    }
}
