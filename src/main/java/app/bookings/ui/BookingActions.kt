/*
 * Runs one of three fragment actions picked by an integer code, as a no-argument function
 * returning Any. Code 0 clears the digitize request and navigates, code 1 returns a view model
 * scoped to the current navigation graph, and every other code hands the selected bid id to the
 * fragment.
 */
package app.bookings.ui

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.brisaza.bookings.R
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel

private class BookingActions(private val bookings: BookingFragment, private val action: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                // The state is reset before navigating, so it is null when the digitize
                // destination opens.
                bookings.ledgerViewModelLazy.value.digitizeRequestState.value = null
                bookings.navigateTo(
                    ActionOnlyNavDirections(R.id.action_BookingFragment_to_digitize),
                    null,
                )
            }
            // View model scoped to the fragment's current navigation graph.
            1 -> return bookings.hiltNavGraphViewModels<LedgerCommonViewModel>(
                bookings.findNavController().graph.id,
            )
            else -> bookings.onBookingSelected(bookings.bookingsViewModel.selectedBidId.value)
        }
        return Unit
    }
}
