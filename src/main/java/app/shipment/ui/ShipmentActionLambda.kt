package app.shipment.ui

import com.brisaza.common.model.ShipmentModel

/** A waiting bid's button on its shipment item (kind 2): edit or back out of the bid, through [onEditBid]. */
class ShipmentActionLambda(private val onEditBid: (ShipmentModel) -> Unit, private val model: ShipmentModel, private val kind: Int) : () -> Unit {
    override fun invoke() = onEditBid(model)
}
