/*
 * Starts a driver update by turning loading on and collecting the origin-code flow into a
 * DriverRequestCollector. The collector carries the form fields and calls gatewayUpdateDriver once
 * for each emitted value.
 */
package app.fleet.addsheet

import com.brisaza.base.Loading
import com.brisaza.fleet.viewmodel.AddDriverBSViewModel
import java.io.File

class AddDriverRequestJob(
    private val viewModel: AddDriverBSViewModel,
    private val phoneNumber: String,
    private val fleetId: Int,
    private val fullName: String,
    private val licenseNumber: String,
    private val driverType: Int,
    private val photo: File
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = Loading(isLoading = true)
        // Arguments are passed by position in DriverRequestCollector's order, with viewModel
        // sixth; reordering either constructor would silently swap the String fields.
        viewModel.preferenceManager.getOriginCodeA()
            .collect(
                DriverRequestCollector(
                    phoneNumber,
                    fleetId,
                    fullName,
                    licenseNumber,
                    driverType,
                    viewModel,
                    photo
                )
            )
    }
}
