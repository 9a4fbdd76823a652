package app.bookings.ui

import app.bookings.ui2.UploadSheetFragment
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.core.model.PostedBid

/**
 * The booking screens' click on a booking, by kind: 20 (the detail screen's documents tile) opens the
 * upload sheet for the booking's weighbridge slip and loaded weight.
 */
class FunctionActionUtils(private val target: Any, private val kind: Int) : (PostedBid) -> Unit {
    override fun invoke(bid: PostedBid) {
        when (kind) {
            20 -> {
                val fragment = target as BookingDetailFragment
                fragment.viewModel.selectedBid = bid
                UploadSheetFragment().show(fragment.childFragmentManager, "UploadSheetFragment")
            }
        }
    }
}
