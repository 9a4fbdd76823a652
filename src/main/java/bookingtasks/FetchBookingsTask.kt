// The suspend block FetchBookingsTask(model, forceRefresh, completion) that the
// cancellation sheet's result handler launches in the bookings view model's scope once a booking is cancelled: it
// loads the trucker's cancelled bookings again (observeUserBookingsJob, forceRefresh as its refresh flag). The
// completion is the decompiled caller's; a launch supplies its own.
package bookingtasks

import app.booking.coroutines.observeUserBookingsJob
import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchBookingsTask(
    private val model: BookingsViewModel,
    private val forceRefresh: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.observeUserBookingsJob(scope, forceRefresh)
}
