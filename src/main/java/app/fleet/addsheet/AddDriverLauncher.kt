/*
 * Starts the add-driver submission: it turns loading on, then collects the origin-code flow with a
 * DriverSubmitCollector, which builds and sends the create request.
 */
package app.fleet.addsheet

import com.brisaza.base.Loading
import com.brisaza.fleet.viewmodel.AddDriverBSViewModel
import java.io.File

class AddDriverLauncher(
    private val viewModel: AddDriverBSViewModel,
    private val fleetId: Int,
    private val photo: File
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Loading is turned off only inside the collector's emit, so it stays on until the
            // flow emits.
            mutableLoading.value = Loading(isLoading = true)
            preferenceManager.getOriginCodeA()
                .collect(
                    DriverSubmitCollector(
                        this@AddDriverLauncher.fleetId,
                        viewModel,
                        this@AddDriverLauncher.photo
                    )
                )
        }
    }
}
