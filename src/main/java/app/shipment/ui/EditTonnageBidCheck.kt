/*
 * Shows a please_add_vehicles toast when the vehicle Compose state holds 0. Every variant runs
 * this same check, and any other value, including a negative one, shows nothing.
 */
package app.shipment.ui

import androidx.compose.runtime.MutableState
import util.ToastUtils
import com.brisaza.common.R
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment

class EditTonnageBidCheck(private val fragment: EditTonnageBidFragment,
        private val vehicleState: MutableState<Int>, private val variant: Int) : Function0<Unit> {
    override operator fun invoke() {
        when(variant) {
            0 -> {
                // The check reads the state's current value at call time, so it sees the latest
                // count.
                if(vehicleState.value == 0) {
                    ToastUtils.showToast(R.string.please_add_vehicles, fragment.requireContext())
                }
            }

            else -> {
                if(vehicleState.value == 0) {
                    ToastUtils.showToast(R.string.please_add_vehicles, fragment.requireContext())
                }
            }
        }
    }
}
