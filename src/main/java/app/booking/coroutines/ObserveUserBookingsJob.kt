/*
 * Collects the preference flow into a UserBookingsCollector that pages each user's cancelled
 * bookings in viewModelScope; forceRefresh decides whether those pages are filtered.
 */
package app.booking.coroutines

import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun BookingsViewModel.observeUserBookingsJob(
    viewModelScope: CoroutineScope,
    forceRefresh: Boolean
) {
    preferenceStore.preferenceFlow().collect(
        UserBookingsCollector(this, viewModelScope, forceRefresh)
    )
}
