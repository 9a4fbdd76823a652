/*
 * Fetches all documents for the booking resolved from selectedBid and posts the result to
 * cancelEvents, using submitLoading rather than loading as the progress state.
 */
package app.booking.coroutines

import app.booking2.FetchAllBookingDocumentsCall
import com.brisaza.base.Loading
import com.brisaza.bookings.viewmodel.BookingsViewModel

internal suspend fun BookingsViewModel.submitBidJob() {
    // A null selectedBid returns before submitLoading is touched.
    val bid = selectedBid ?: return

    submitLoading.value = Loading(isLoading = true)

    val bookingId = BookingsViewModel.resolveBookingId(bid)

    cancelEvents.postValue(
        repository.executor.execute(
            FetchAllBookingDocumentsCall(
                repository = repository,
                bookingId = bookingId
            )
        )
    )
    submitLoading.value = Loading(isLoading = false)
}
