/*
 * Emits one lazy-list row per index, drawing through the sheet's render helpers. Both empty-state
 * cases add a q call whose click handler is a NotifySuccessTask3 built from the sheet and a code:
 * 3 for fleet, 6 for trip.
 */
package app.cashbook.sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dimensionResource
import com.facebook.imagepipeline.nativecode.q
import com.intuit.sdp.R.dimen
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.ledgercommon.R.drawable
import com.brisaza.ledgercommon.R.string

/**
 * List items of [EntitySelectionSheet]. The index picks the row: an empty-state
 * heading with an add button (0: fleet, 4: trip), the searched vehicle's row (2),
 * or the add-fleet (1, 3) or add-trip (5 and others) row.
 */
internal class EntityListItems(
    private val sheet: EntitySelectionSheet,
    private val index: Int,
) {

    @Composable
    internal fun LazyItemScope.renderItem() { when (index) {
        0 -> {
            EntitySelectionSheet.renderHeading(sheet, drawable.ic_cashbook_fleet, string.empty_fleet_text)
            q(
                modifier = Modifier
                    .padding(vertical = dimensionResource(dimen._8sdp))
                    .fillMaxWidth(0.8f),
                text = string.add_new_fleet,
                onClick = NotifySuccessTask3(sheet, 3),
            )
        }

        1 -> sheet.renderAddFleetButton()
        2 -> {
            val vehicle = sheet.selectedVehicle.value
            // True only when a vehicle was found and its id matches the view model's selected id;
            // e.g. found 7 vs selected 7 is true, while no selection compares 7 with 0.
            val selected = vehicle != null && (sheet.viewModel.getSelectedVehicle()?.vehicleId ?: 0) == vehicle.vehicleId
            // Re-reads selectedVehicle instead of using vehicle, and passes the view model's
            // onVehicleSelected as the row's callback.
            EntitySelectionSheet.renderVehicleRow(sheet, selected, sheet.selectedVehicle.value!!, sheet.viewModel.onVehicleSelected)
        }

        // Same add-fleet row as index 1.
        3 -> sheet.renderAddFleetButton()
        4 -> {
            EntitySelectionSheet.renderHeading(sheet, drawable.ic_cashbook, string.empty_trip_text)
            q(
                modifier = Modifier
                    .padding(vertical = dimensionResource(dimen._8sdp))
                    .fillMaxWidth(0.8f),
                text = string.add_new_trip,
                onClick = NotifySuccessTask3(sheet, 6),
            )
        }

        // Index 5 and every index outside 0..4 draw the add-trip row.
        5 -> sheet.renderAddTripButton()
        else -> sheet.renderAddTripButton()
    } }
}
