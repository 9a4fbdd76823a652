/*
 * Runs a FetchDigitizedTripCall through the repository's executor for the trip id taken from
 * selectedIndex, and posts its result to dropEvents.
 */
package app.booking.coroutines

import app.booking2.FetchDigitizedTripCall
import com.brisaza.bookings.viewmodel.BookingsViewModel

internal suspend fun BookingsViewModel.bidCountJob() {
    dropEvents.postValue(
        repository.executor.execute(
            FetchDigitizedTripCall(
                repository = repository,
                tripId = selectedIndex.value.toInt()
            )
        )
    )
}
