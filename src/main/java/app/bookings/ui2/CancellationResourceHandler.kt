/*
 * Handles a cancellation result: on success it launches a bookings reload on the view model's
 * scope, then dismisses the sheet; on an error it hides the loading indicator and shows the error.
 * Any other resource state is ignored.
 */
package app.bookings.ui2

import androidx.lifecycle.viewModelScope
import bookingtasks.FetchBookingsTask
import com.brisaza.base.Resource
import com.brisaza.bookings.view.bottomsheet.CancellationChargesBottomSheet
import errorutils.showError
import kotlinx.coroutines.launch

/**
 * Reacts to the cancellation result: reloads bookings and closes the sheet on success, shows the error otherwise.
 */
internal class CancellationResourceHandler(
    private val sheet: CancellationChargesBottomSheet,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            val model = sheet.viewModel
            model.viewModelScope.launch(block = FetchBookingsTask(model, false, null))
            // Dismisses even after state is saved; the reload keeps running on the view model's
            // scope.
            sheet.dismissAllowingStateLoss()
            return
        }

        if (resource is Resource.ResourceError) {
            sheet.hideLoading()
            sheet.requireContext().showError(resource)
        }
    }
}
