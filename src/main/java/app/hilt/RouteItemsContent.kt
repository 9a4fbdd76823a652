/*
 * Draws one row of a paged trip or booking list. Tapping the row writes its item into the sheet's
 * matching selection state, which TripListContent checks so that it shows only that pick through
 * RouteItemContent.
 */
package app.hilt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest

/** Paged list row for a trip (0) or a booking (1); empty while the item is not loaded. */
@Suppress("UNCHECKED_CAST")
internal class RouteItemsContent(
    private val sheet: TripSelectionBottomSheet,
    private val variant: Int,
) : @Composable (LazyItemScope, Any?) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        item: Any?,
    ) {
        when (variant) {
            0 -> {
    // Paging passes null for placeholders that are not yet loaded, so nothing is drawn until the
    // item arrives; an item of the wrong type throws ClassCastException.
    val request = item as DigitizeShipmentRequest?
    if (request != null) {
        b_2.M(
            sheet.translationHelper.translate(request.pickUpCityName),
            sheet.translationHelper.translate(request.dropOffCityName),
            request.id ?: 0,
            "",
            "",
            0,
            0,
            false,
            false,
            { sheet.getSelectedTripName.value = request },
        )
    }
}
            else -> {
    // Variant 1, or any value other than 0, treats the item as a PostedBid and stores a tap in
    // getSelectedTrip.
    val bid = item as PostedBid?
    if (bid != null) {
        b_2.d1(
            bid.shipmentLocations,
            bid.bookingId,
            sheet.translationHelper,
            "",
            "",
            0,
            0,
            false,
            false,
            { sheet.getSelectedTrip.value = bid },
        )
    }
}
        }
    }
}
