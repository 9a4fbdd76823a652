package app.bookings.viewmodel

import com.brisaza.base.Resource
import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The weighbridge slip's upload, [file] with the [amount] loaded (tonnes), for
 * the selected booking; the answer goes to uploadResult (the upload sheet closes on it) and a kept document to
 * bookingDocument. [completion] is the decompiled callers' continuation slot and is not used.
 */
class UploadDocumentCoroutine(
    private val viewModel: BookingsViewModel,
    private val amount: Double,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val bookingId = viewModel.getBookingId(viewModel.selectedBid ?: viewModel.postedBid)
        viewModel.setLoadingState(true)
        val result = repository.execute { repository.gateway.uploadBookingDocumentsWithWeight(amount, bookingId, repository.uploadImage(file)) }
        if (result is Resource.Success) viewModel.bookingDocument = result.data
        viewModel.uploadResult.postValue(result)
        viewModel.setLoadingState(false)
    }
}
