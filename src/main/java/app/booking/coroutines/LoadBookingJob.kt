package app.booking.coroutines

import app.booking2.GetPreSignedUrlCall
import com.brisaza.bookings.viewmodel.BookingsViewModel
import org.jsoup.parser.D

internal suspend fun BookingsViewModel.loadBookingJob(bid: String) {
    loading.D(loading = true)
    // bid goes unchanged into the merchantId parameter of the request.
    finishEvents.postValue(
        repository.executor.execute(
            GetPreSignedUrlCall(
                repository = repository,
                merchantId = bid
            )
        )
    )
    loading.D(loading = false)
}
