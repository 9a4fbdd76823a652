package app.bid

import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment

/**
 * The bid detail's action on its bid (ShipmentCallbacks' throttled click): by the bid's status, edit a placed bid,
 * acknowledge an accepted one, else assign drivers, as the shipment view model's editShipment does.
 */
class ShipmentBidAction(private val kind: Int, private val fragment: ShipmentBidDetailFragment, private val model: ShipmentModel) : () -> Unit {
    override fun invoke() = fragment.getShipmentViewModel().editShipment(model)
}
