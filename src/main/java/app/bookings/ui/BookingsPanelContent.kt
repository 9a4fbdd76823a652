/*
 * Keeps four summary arguments and redraws the booking summary with them each time it is invoked
 * from a composable.
 */
package app.bookings.ui

import androidx.compose.runtime.Composable
import com.brisaza.bookings.viewmodel.BookingsViewModel

/** Re-invokes [BookingSummary] with the captured arguments. */
private class BookingsPanelContent(
    private val amount: Double,
    private val title: String,
    private val subtitle: String,
    private val bookings: BookingsViewModel,
) {
    @Composable
    operator fun invoke() {
        BookingSummary(
            amount,
            title,
            subtitle,
            bookings,
        )
    }
}
