package app.dispatch3

import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.core.model.PostedBid

/**
 * Missing from the first commit: an action over captured values, dispatched on [kind]. Kind 13 (the booking
 * detail's confirmation of the next status) moves the booking ([first]) one status on, with the amount
 * collected ([third], or null) through the detail screen's ([second]) view model.
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (second as BookingDetailFragment).viewModel.processNextStatus(first as PostedBid, third as Double?)
        }
    }
}
