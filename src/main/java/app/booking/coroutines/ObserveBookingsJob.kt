/*
 * Feeds each preference-flow emission to a kind-0 BookingsEventCollector, suspending while the
 * flow emits.
 */
package app.booking.coroutines

import com.brisaza.bookings.viewmodel.BookingsViewModel

internal suspend fun BookingsViewModel.observeBookingsJob() {
    preferenceStore.preferenceFlow().collect(
        BookingsEventCollector(viewModel = this, kind = 0)
    )
}
