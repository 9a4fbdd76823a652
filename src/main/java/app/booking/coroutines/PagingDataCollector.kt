/*
 * Receives pages of PostedBid and publishes them to documentsFlow. When mapPaging is set, each
 * item first passes through a WinningBidFilter built with 2 and null.
 */
package app.booking.coroutines

import androidx.paging.PagingData
import androidx.paging.filter
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import kotlinx.coroutines.flow.FlowCollector

internal class PagingDataCollector(
    private val viewModel: BookingsViewModel,
    private val mapPaging: Boolean
) : FlowCollector<PagingData<PostedBid>> {

    override suspend fun emit(value: PagingData<PostedBid>) {
        val pagingData: PagingData<PostedBid> = if (mapPaging) {
            // The filter runs lazily on items as pages load, not on the whole list at once.
            value.filter(WinningBidFilter(2, null) as suspend (PostedBid) -> Boolean)
        } else value
        viewModel.documentsFlow.value = pagingData
    }
}
