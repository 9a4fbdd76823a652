// The verification sheet's document action, BookingDocumentAction(sheet, kind), a
// click handler (kind 0, "View image") and the initializer of its imagePreview (kind 1). Both ask for a link to the
// booking's weighbridge slip (loadBookingJob, its stored file name as the object key); the answer reaches the sheet
// through finishEvents, where PreSignedUrlObserver shows the image.
package app.bookings.ui2

import androidx.lifecycle.viewModelScope
import app.booking.coroutines.loadBookingJob
import kotlinx.coroutines.launch

internal class BookingDocumentAction(private val sheet: BookingVerificationSheet, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val model = sheet.viewModel
        val slip = model.bookingDocument?.s3FileName ?: return
        model.viewModelScope.launch { model.loadBookingJob(slip) }
    }
}
