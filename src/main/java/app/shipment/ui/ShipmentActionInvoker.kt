/*
 * Each call passes the stored shipment to onAccept when enabled is true, and to onReject
 * otherwise.
 */
package app.shipment.ui

import com.brisaza.common.model.ShipmentModel

class ShipmentActionInvoker(
    val enabled: Boolean,
    val onAccept: (ShipmentModel) -> Unit,
    val model: ShipmentModel,
    val onReject: (ShipmentModel) -> Unit,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        if (enabled) {
            onAccept(model)
        } else {
            onReject(model)
        }
    }
}
