/*
 * Builds a selectable summary row from the view model's current selection, and `invoke` forwards
 * to `Content` so an instance can be called with an `AnimatedVisibilityScope`. Kind 0 reads
 * `selectedVehicle` and shows `FleetSummaryContent`. Any other kind reads `selectedTrip` and shows
 * `BidSummaryContent`. In both branches a null selection counts as the start position. At the
 * start position a right arrow is shown and selecting reports true to `onToggle`. With a selection
 * present an edit icon is shown and selecting reports false.
 */
package app.cashbook.entry

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ledger.compose.FleetSummaryContent
import app.ledger.ui3.BidSummaryContent
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.R
import app.ui.compose.SelectableRow

/** Fleet row (kind 0) or trip row; icons depend on whether a selection exists yet. */
class CashbookIconContentLambda(
    private val viewmodel: CashbookViewmodel,
    private val expanded: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Content(scope)
    }

    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        if (kind == 0) {
            val atStartPosition = viewmodel.selectedVehicle.value == null
            val icon = if (atStartPosition) {
                R.drawable.ic_cashbook_fleet
            } else {
                viewmodel.selectedVehicle.value?.vehicleTypeId
                com.brisaza.core.R.drawable.ic_truck
            }
            val arrow = if (atStartPosition) R.drawable.ic_arrow_right else R.drawable.ic_create
            // Keyed on `atStartPosition` so the remembered callback is rebuilt when a selection
            // appears or clears. Without that key it would keep sending the old flag, for example
            // still passing true after a vehicle has been chosen.
            val onSelect = remember(atStartPosition, onToggle) { { onToggle(atStartPosition) } }
            // Clearing always reports false whatever the selection, so `onToggle` is the only key
            // it needs.
            val onClearSelection = remember(onToggle) { { onToggle(false) } }
            SelectableRow(
                collapsed = expanded,
                leadingIconRes = icon,
                onSelect = onSelect,
                endIconRes = arrow,
                onClearSelection = onClearSelection,
            ) {
                FleetSummaryContent(atStartPosition, viewmodel)
            }
        } else {
            val atStartPosition = viewmodel.selectedTrip.value == null
            val icon = if (atStartPosition) R.drawable.ic_cashbook_trip else R.drawable.ic_trip_truck_small
            val arrow = if (atStartPosition) R.drawable.ic_arrow_right else R.drawable.ic_create
            val onSelect = remember(atStartPosition, onToggle) { { onToggle(atStartPosition) } }
            val onClearSelection = remember(onToggle) { { onToggle(false) } }
            SelectableRow(
                collapsed = expanded,
                leadingIconRes = icon,
                onSelect = onSelect,
                endIconRes = arrow,
                onClearSelection = onClearSelection,
            ) {
                // Only the trip summary also receives `expanded`.
                BidSummaryContent(atStartPosition, viewmodel, expanded)
            }
        }
    }
}
