/*
 * Handles the result of a reassignment request for a BookingReAssignmentBottomSheet. On success it
 * starts onBookingReassigned and closes the sheet without waiting. On error it hides the loader,
 * shows the error and keeps the sheet open.
 */
package app.bookings.ui2

import androidx.lifecycle.viewModelScope
import com.brisaza.base.Resource
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import preferences.AppPreferences.Companion.showResourceError
import kotlinx.coroutines.launch

class ReassignmentDismissCallback(private val sheet: BookingReAssignmentBottomSheet) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> {
                val model = sheet.viewModel
                // The coroutine runs in the view model's scope, so it keeps running after the
                // sheet is dismissed below, until that view model is cleared.
                model.viewModelScope.launch {
                    model.onBookingReassigned()
                }
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved, for example when the result arrives while the app is in the background.
                sheet.dismissAllowingStateLoss()
            }
            is Resource.ResourceError -> {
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
