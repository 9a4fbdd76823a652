/*
 * Requests a pre-signed URL through the repository's executor and posts the result to
 * finishEvents, turning loading on before the call and off once the result is posted.
 */
package app.booking.coroutines

import com.brisaza.base.Loading
import app.booking2.GetPreSignedUrlCall
import com.brisaza.bookings.viewmodel.BookingsViewModel

internal suspend fun BookingsViewModel.loadBookingJob(bid: String) {
    loading.value = Loading(isLoading = true)
    // bid goes unchanged into the objectKey parameter of the request.
    finishEvents.postValue(
        repository.executor.execute(
            GetPreSignedUrlCall(
                repository = repository,
                objectKey = bid
            )
        )
    )
    loading.value = Loading(isLoading = false)
}
