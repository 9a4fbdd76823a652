// The suspend block BookingsReloadCoroutine(viewModel, completion) that the booking
// details sheet's reload (ScreenStateLambda, case 1) launches in the view model's scope: the booking's documents
// again, as the sheet's pull-to-refresh loads them. The completion is the decompiled caller's.
package app.bookings.viewmodel

import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BookingsReloadCoroutine(private val viewModel: BookingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadBookingDocuments()
}
