/*
 * Binds a ShipmentModel to a callback so the pair can run later as a no-argument action; caseIndex
 * is not read.
 */
package app.shipment.ui

import com.brisaza.common.model.ShipmentModel

class ShipmentModelAction(
    private val callback: (ShipmentModel) -> Unit,
    private val model: ShipmentModel,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        callback.invoke(model)
    }
}
