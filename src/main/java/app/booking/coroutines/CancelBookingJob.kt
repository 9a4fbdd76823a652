/*
 * Resolves a booking id from selectedBid and runs a FetchPaymentPricingCall for it through the
 * repository's executor. The result is posted to shareEvents, with loading shown while the call
 * runs.
 */
package app.booking.coroutines

import app.booking2.FetchPaymentPricingCall
import com.brisaza.base.Loading
import com.brisaza.bookings.viewmodel.BookingsViewModel

internal suspend fun BookingsViewModel.cancelBookingJob() {
    val bookingId = BookingsViewModel.resolveBookingId(selectedBid)
    loading.value = Loading(isLoading = true)

    shareEvents.postValue(
        repository.executor.execute(
            FetchPaymentPricingCall(
                repository = repository,
                bookingId = bookingId
            )
        )
    )
    loading.value = Loading(isLoading = false)
}
