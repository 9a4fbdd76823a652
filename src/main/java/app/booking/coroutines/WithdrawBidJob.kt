/*
 * Fetches digitize pricing for the booking resolved from selectedBid and posts the result to
 * promptEvents, showing submitLoading while the call runs.
 */
package app.booking.coroutines

import app.booking2.FetchDigitizePricingCall
import com.brisaza.base.Loading
import com.brisaza.bookings.viewmodel.BookingsViewModel

internal suspend fun BookingsViewModel.withdrawBidJob() {
    // A null selectedBid returns with no request and no loading change.
    val bid = selectedBid ?: return

    submitLoading.value = Loading(isLoading = true)

    val bookingId = BookingsViewModel.resolveBookingId(bid)

    promptEvents.postValue(
        repository.executor.execute(
            FetchDigitizePricingCall(
                repository = repository,
                bookingId = bookingId
            )
        )
    )
    submitLoading.value = Loading(isLoading = false)
}
