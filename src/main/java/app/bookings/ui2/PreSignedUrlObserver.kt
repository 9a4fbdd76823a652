package app.bookings.ui2

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment
import com.brisaza.ledgercommon.model.PreSignedUrlResponse

/**
 * Success opens the image dialog for the returned pre-signed URL; error hides loading and shows
 * the message; other states are ignored.
 */
internal class PreSignedUrlObserver(private val fragment: BookingVerificationSheet) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<out Any>
        if (resource is Resource.Success) {
            val data = resource.data
            val preSignedUrlResponse = data as PreSignedUrlResponse
            val viewModelValue: CommonViewModel = fragment.contentLazy.value
            val commonVM = viewModelValue
            // The shared view model is updated before the dialog is shown, so the state is in
            // place when it opens.
            commonVM.selectedBooking.value = preSignedUrlResponse.preSignedUrl
            commonVM.isActive = true
            // Shown from the parent's fragment manager, not this sheet's child manager.
            val parentFragmentManager = fragment.getParentFragmentManager()
            ImageDisplayDialogFragment.show(parentFragmentManager)
            return
        }
        if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            val context = fragment.requireContext()
            AppPreferences.showError(context, resource)
            return
        }
    }
}
