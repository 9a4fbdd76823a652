package app.bookings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.core.model.PostedBid

/**
 * Lazy list item that renders the bid at the given index; with [skipMissing]
 * set, a missing bid renders nothing.
 */
internal class BidListItemContent(
    private val bids: List<PostedBid?>,
    private val bookings: BookingFragment,
    private val enabled: Boolean,
    private val skipMissing: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Without skipMissing every entry must be non-null, and index must lie within bids; a null
        // entry makes the cast throw.
        if (!skipMissing) {
            val bid = bids[index] as PostedBid
            bookings.renderPostedBidCard(enabled, bid)
        } else {
            val bid = bids[index]
            if (bid != null) {
                bookings.renderPostedBidCard(enabled, bid)
            }
        }
    }
}
