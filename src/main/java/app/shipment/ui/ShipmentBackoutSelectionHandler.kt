/*
 * Selection callback for the backout sheet. invoke casts its argument to ShipmentModel, then
 * passes the shared state and a new ShipmentBackoutSheetAction to Z1. caseIndex 0 pairs the state
 * with action index 2, which runs the sheet's selection step. Any other value uses index 3, which
 * falls to the dismiss step.
 */
package app.shipment.ui

import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentActionWithBackoutSheet
import androidx.compose.runtime.MutableState

class ShipmentBackoutSelectionHandler(
    private val state: MutableState<Any?>,
    private val sheet: ShipmentActionWithBackoutSheet,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    fun onShipmentSelected(it: ShipmentModel) {
        when (caseIndex) {
            0 -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    state,
                    ShipmentBackoutSheetAction(
                        sheet,
                        2
                    )
                )
            }

            else -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    state,
                    ShipmentBackoutSheetAction(
                        sheet,
                        3
                    )
                )
            }
        }
    }

    /**
     * A null or non-ShipmentModel argument throws at the cast before any action is built.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> onShipmentSelected(it = p1 as ShipmentModel)
            else -> onShipmentSelected(it = p1 as ShipmentModel)
        }
    }
}
