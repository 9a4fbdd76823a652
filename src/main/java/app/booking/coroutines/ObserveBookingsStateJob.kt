/*
 * Collects the preference flow into a BookingsStateCollector built from this view model and
 * forwardScope, suspending while the flow emits.
 */
package app.booking.coroutines

import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun BookingsViewModel.observeBookingsStateJob(
    forwardScope: CoroutineScope
) {
    preferenceStore.preferenceFlow().collect(BookingsStateCollector(this, forwardScope))
}
