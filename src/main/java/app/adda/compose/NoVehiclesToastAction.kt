/*
 * A zero-argument action that checks the shared vehicle count each time it runs and toasts through
 * the fragment's context, doing nothing for any count other than zero.
 */
package app.adda.compose

import androidx.compose.runtime.MutableState
import util.ToastUtils
import com.brisaza.common.R
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import kotlin.jvm.internal.Lambda

/** Shows the "please add vehicles" toast when the vehicle count is zero. */
class NoVehiclesToastAction(
    private val fragment: PlaceBidTonneFragment,
    private val countState: MutableState<Int>,
    private val variant: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Both branches are identical, so the variant does not change the outcome.
        when (variant) {
            0 -> if (countState.value == 0) ToastUtils.showToast(
                R.string.please_add_vehicles,
                fragment.requireContext()
            )
            else -> if (countState.value == 0) ToastUtils.showToast(
                R.string.please_add_vehicles,
                fragment.requireContext()
            )
        }
    }
}
