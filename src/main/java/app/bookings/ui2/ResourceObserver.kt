package app.bookings.ui2

import android.content.Context
import com.brisaza.base.Resource
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.bookings.model.response.DigitizePricing
import preferences.AppPreferences

/**
 * Observer of a [Resource] for [BookingDetailsSheet]: on success it clears the
 * editing flag and stores the data in the view model, on error it calls
 * [BookingDetailsSheet.dismiss] and shows the error.
 */
class ResourceObserver(
    @JvmField val owner: BookingDetailsSheet,
) : kotlin.jvm.internal.Lambda<Any?>(1),
    gn.c_2 {

    override fun invoke(p1: Any?): Any? {
        val resource = p1 as Resource<*>
        // States other than Success and ResourceError are ignored.
        if (resource is Resource.Success<*>) {
            // The editing flag is cleared before the data is stored.
            owner.isEditing.value = false
            val viewModel: BookingsViewModel = owner.viewModel
            val data = resource.data
            viewModel.digitizePricing.value = data as DigitizePricing
        } else if (resource is Resource.ResourceError) {
            // dismiss() runs before requireContext(), which throws IllegalStateException if the
            // sheet is no longer attached.
            owner.dismiss()
            val context: Context = owner.requireContext()
            AppPreferences.showError(context, resource)
        }
        return Unit
    }
}
