/*
 * Handles an upload Resource. On Success it passes the returned verification remarks, or an empty
 * string when they are null, to ca.a_2.y1 and dismisses the sheet. On ResourceError it hides
 * loading and reports the error. Any other Resource state is ignored.
 */
package app.bookings.ui2

import com.brisaza.base.Resource
import com.brisaza.bookings.model.response.BookingDocumentResponse
import kotlin.jvm.internal.Lambda

/**
 * Handles the result of a document upload from [UploadSheetFragment].
 */
class ResourceResultHandler(

    val dialog: UploadSheetFragment,

) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(arg0: Any?) {
        val result = arg0 as Resource<*>
        if (result is Resource.Success) {
            val context = this.dialog.requireContext()
            // data is cast to BookingDocumentResponse, so a Success that carries another type
            // throws ClassCastException.
            val verificationRemarks = (result.data as BookingDocumentResponse).bdverificationRemarks
            ca.a_2.y1(context, verificationRemarks ?: "")
            this.dialog.dismiss()
        } else if (result is Resource.ResourceError) {
            this.dialog.hideLoading()
            val context2 = this.dialog.requireContext()
            preferences.AppPreferences.showError(context2, result)
        }
    }

}
