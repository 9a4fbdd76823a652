/*
 * Feeds target-list results into the reassignment sheet: a success publishes a copied list to
 * sheet.targetList, an error hides the loader and shows the message, and other states are ignored.
 */
package app.bookings.ui2

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet

internal class TargetListObserver(private val sheet: BookingReAssignmentBottomSheet) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<out Any>
        if (resource is Resource.Success) {
            val data = resource.data
            // Success data must be a non-null Iterable, or this cast throws.
            val list = (data as Iterable<*>).toList()
            sheet.targetList.value = list
            return
        }
        if (resource is Resource.ResourceError) {
            sheet.hideLoading()
            val context = sheet.requireContext()
            AppPreferences.showError(context, resource)
            return
        }
    }
}
