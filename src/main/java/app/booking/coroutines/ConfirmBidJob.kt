/*
 * Fetches the booking document with weight for the booking id resolved from postedBid and posts
 * the result to dialogEvents2, showing loading while the call runs.
 */
package app.booking.coroutines

import app.booking2.GetBookingDocumentWithWeightCall
import com.brisaza.base.Loading
import com.brisaza.bookings.viewmodel.BookingsViewModel

internal suspend fun BookingsViewModel.confirmBidJob() {
    // A null postedBid returns before loading is set.
    val bid = postedBid ?: return

    loading.value = Loading(isLoading = true)

    val bookingId = BookingsViewModel.resolveBookingId(bid)

    dialogEvents2.postValue(
        repository.executor.execute(
            GetBookingDocumentWithWeightCall(
                repository = repository,
                bookingId = bookingId
            )
        )
    )
    loading.value = Loading(isLoading = false)
}
