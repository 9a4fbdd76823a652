package app.shipment.ui

import com.brisaza.common.model.ShipmentModel

/** An accepted bid's button on its shipment item (kind 0): an acknowledged bid gets drivers, any other is acknowledged first. */
class BackoutActionLambda(
    private val acknowledged: Boolean,
    private val onAssignDriver: (ShipmentModel) -> Unit,
    private val model: ShipmentModel,
    private val onAcknowledge: (ShipmentModel) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = if (acknowledged) onAssignDriver(model) else onAcknowledge(model)
}
