// The suspend block that BookingFragmentLoadCoroutine launches in the bookings view
// model's scope, BookingsObserveCoroutine(model, completion): it observes the trucker's ongoing bookings
// (observeBookingsJob). The completion is the decompiled caller's; a launch supplies its own.
package app.booking.coroutines

import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BookingsObserveCoroutine(private val model: BookingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.observeBookingsJob()
}
