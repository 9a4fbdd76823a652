/*
 * Fills the sheet's LazyColumn in four steps: a body, an optional spacer, an error footer and a
 * closing spacer. The body is an empty-state slot when nothing is loaded and the refresh has not
 * failed, otherwise the selected card if one is picked, otherwise the paged rows. Variant 0 uses
 * trip state and unkeyed rows; other values use booking state keyed by bookingId.
 */
package app.hilt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet

/** Items of the trip (0) or booking (1) list. */
@Suppress("UNCHECKED_CAST")
internal class TripListContent(
    private val repository: LazyPagingItems<Any>,
    private val sheet: TripSelectionBottomSheet,
    private val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(b: LazyListScope) {
        when (variant) {
            0 -> {
    // A failed refresh skips the empty slot so the footer can show the error; with zero items and
    // no selection, the items call then adds no rows.
    if (repository.itemCount <= 0 && repository.loadState.refresh !is LoadState.Error) {
        b.item(content = ComposeLambdaSlots.emptyTripLargeLambda as @Composable LazyItemScope.() -> Unit)
    } else if (sheet.getSelectedTripName.value != null) {
        b.item(content = RouteItemContent(sheet, 0))
    } else {
        b.items(
            repository,
            null,
            RouteItemsContent(sheet, 0),
        )
    }

    if (repository.itemCount == 0) {
        b.item(content = ComposeLambdaSlots.spacerSmallLambda as @Composable LazyItemScope.() -> Unit)
    }

    b.item(content = ActionFooterContent(repository, sheet, 0))

    b.item(content = ComposeLambdaSlots.spacerLargeLambda as @Composable LazyItemScope.() -> Unit)
}
            else -> {
    if (repository.itemCount <= 0 && repository.loadState.refresh !is LoadState.Error) {
        b.item(content = ComposeLambdaSlots.emptyTripSmallLambda as @Composable LazyItemScope.() -> Unit)
    } else if (sheet.getSelectedTrip.value != null) {
        b.item(content = RouteItemContent(sheet, 1))
    } else {
        // Unchecked cast; keys from BookingIdSelector must be unique, because LazyColumn rejects
        // duplicate keys.
        b.items(
            repository as LazyPagingItems<PostedBid>,
            BookingIdSelector,
            RouteItemsContent(sheet, 1),
        )
    }

    if (repository.itemCount == 0) {
        b.item(content = ComposeLambdaSlots.spacerSmallTopLambda as @Composable LazyItemScope.() -> Unit)
    }

    b.item(content = ActionFooterContent(repository, sheet, 1))

    b.item(content = ComposeLambdaSlots.spacerLargeTopLambda as @Composable LazyItemScope.() -> Unit)
}
        }
    }
}
