/*
 * Draws the card for the trip or booking currently selected on the sheet, reading the selection
 * state rather than a paged item. It attaches TripSheetActions with code 1 for trips or 3 for
 * bookings. TripListContent adds it only while that selection is non-null.
 */
package app.hilt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet

/** Card for the trip (0) or booking (1) already picked in [TripSelectionBottomSheet],
 *  shown as a single item of the sheet's list. */
@Suppress("UNCHECKED_CAST")
internal class RouteItemContent(
    private val sheet: TripSelectionBottomSheet,
    private val variant: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (variant) {
            0 -> {
    // Each !! throws if the selected trip is cleared before this item composes; a null id is shown
    // as 0.
    b_2.M(
        sheet.translationHelper.translate(sheet.getSelectedTripName.value!!.pickUpCityName),
        sheet.translationHelper.translate(sheet.getSelectedTripName.value!!.dropOffCityName),
        sheet.getSelectedTripName.value!!.id ?: 0,
        "",
        "",
        0,
        0,
        false,
        false,
        TripSheetActions(sheet, 1),
    )
}
            else -> {
    b_2.d1(
        sheet.getSelectedTrip.value!!.shipmentLocations,
        sheet.getSelectedTrip.value!!.bookingId,
        sheet.translationHelper,
        "",
        "",
        0,
        0,
        false,
        false,
        TripSheetActions(sheet, 3),
    )
}
        }
    }
}
