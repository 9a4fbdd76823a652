package app.hilt

import com.brisaza.core.model.PostedBid

// Paging key of the booking list: the bid's booking id.
internal object BookingIdSelector : (PostedBid) -> Any {
    /**
     * Used as a LazyColumn item key, so it must be unique per list.
     */
    override fun invoke(data: PostedBid): Any = data.bookingId
}
