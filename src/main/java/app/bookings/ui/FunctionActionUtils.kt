package app.bookings.ui

import androidx.navigation.fragment.findNavController
import com.brisaza.bookings.R
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.core.model.PostedBid

/**
 * The booking screens' click on a booking, by kind: 20 (the detail screen's documents tile) opens the
 * booking's trip expenses and documents.
 */
class FunctionActionUtils(private val target: Any, private val kind: Int) : (PostedBid) -> Unit {
    override fun invoke(bid: PostedBid) {
        when (kind) {
            20 -> {
                val fragment = target as BookingDetailFragment
                fragment.viewModel.selectedBid = bid
                fragment.findNavController().navigate(R.id.action_bookingDetailFragment_to_TripExpensesDetail)
            }
        }
    }
}
