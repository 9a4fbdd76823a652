/*
 * Draws one row of a shipment list by index. It uses ClickableShipmentItem when the view model's
 * isRedesignBidPlacement flag is set and ShipmentItem otherwise, and passes the same fleet index
 * and the same accept, reject and details callbacks to either one.
 */
package app.shipment.ui

import androidx.compose.runtime.Composable
import app.dispatch3.ItemScope
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment

class ShipmentListItemRenderer(
    private val items: List<ShipmentModel>,
    private val fragment: ShipmentFragment,
    private val fleetIndex: Int,
    private val onAccept: (ShipmentModel) -> Unit,
    private val onReject: (ShipmentModel) -> Unit,
    private val onDetails: (ShipmentModel) -> Unit,
    private val kind: Int,
) {
    @Composable
    fun renderItem(scope: ItemScope, index: Int) {
        // The index must be in 0 until items.size, or the lookup throws IndexOutOfBoundsException.
        val shipment = items[index]
        if (fragment.viewModel.isRedesignBidPlacement) {
            fragment.ClickableShipmentItem(
                fleetIndex = fleetIndex,
                shipment = shipment,
                onAccept = onAccept,
                onReject = onReject,
                onDetails = onDetails,
            )
        } else {
            fragment.ShipmentItem(
                fleetIndex = fleetIndex,
                shipment = shipment,
                onAccept = onAccept,
                onReject = onReject,
                onReviewDetails = onDetails,
            )
        }
    }
}
