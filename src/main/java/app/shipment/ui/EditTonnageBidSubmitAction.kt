/*
 * Submits a tonnage bid, when invoked with no arguments, from three Compose states: the vehicle
 * count, the bid amount parsed from text, and a total that is the parsed rate times the vehicle
 * count.
 */
package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class EditTonnageBidSubmitAction(
    private val fragment: EditTonnageBidFragment,
    private val bidAmountState: MutableState<*>,
    private val rateState: MutableState<*>,
    private val vehicleCountState: MutableState<*>,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.shipmentViewModel.submitBid(
            EditTonnageBidFragment.readIntState(vehicleCountState),
            (bidAmountState.value as String).toDouble(),
            (rateState.value as String).toDouble() * (vehicleCountState.value as Number).toInt(),
        )
    }
}
