/*
 * Lays out the sheet's trip or booking list as a LazyColumn, padded by 12sdp at each side and
 * spacing items 8sdp apart, while TripListContent decides which items fill it. The variant is not
 * read here; it is passed unchanged to TripListContent, which applies the same rule of 0 or any
 * other value.
 */
package app.hilt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.paging.compose.LazyPagingItems
import com.intuit.sdp.R
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet

/** LazyColumn hosting the [TripListContent] of the trip (0) or booking (1) list. */
@Suppress("UNCHECKED_CAST")
internal class SearchFieldContent(
    private val repository: LazyPagingItems<Any>,
    private val sheet: TripSelectionBottomSheet,
    private val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // rememberLazyListState keeps the scroll position across recompositions of this
        // composable.
        LazyColumn(
            modifier =
                Modifier
                    .padding(horizontal = dimensionResource(R.dimen._12sdp))
                    .fillMaxWidth(),
            state = rememberLazyListState(),
            verticalArrangement =
                Arrangement.spacedBy(
                    dimensionResource(R.dimen._8sdp),
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = TripListContent(repository, sheet, variant),
        )
    }
}
