/*
 * A zero-argument action that reads both shared states at call time and passes them to the adda
 * view model, along with the bid view model's id.
 */
package app.adda.compose

import androidx.compose.runtime.MutableState
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import kotlin.jvm.internal.Lambda

/** Submits the vehicle bid with the selected vehicle count and the typed amount. */
class PlaceBidSubmitAction(
    private val fragment: PlaceBidVehicleFragment,
    private val bidTextState: MutableState<String>,
    private val vehicleCountState: MutableState<Int>,
    private val variant: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (variant) {
            0, 1 -> fragment.addaViewModel.submitBid(
                vehicleCountState.value,
                bidTextState.value.toDouble(),
                0.0,
                fragment.bidViewModel.id
            )

            else -> fragment.addaViewModel.submitBid(
                vehicleCountState.value,
                bidTextState.value.toDouble(),
                0.0,
                fragment.bidViewModel.id
            )
        }
    }
}
