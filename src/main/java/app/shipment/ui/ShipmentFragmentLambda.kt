/*
 * Restart lambda that calls ShipmentFragment.TabBar when branch is 0 and Header for any other
 * value. It ignores the changed argument and passes the creation-time changedFlags, with bit 0
 * set, through updateChangedFlags.
 */
package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ShipmentFragmentLambda(
    private val fragment: ShipmentFragment,
    private val paramInt: Int,
    private val changedFlags: Int,
    private val branch: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val next = updateChangedFlags(changedFlags or 1)
        when (branch) {
            0 -> ShipmentFragment.TabBar(fragment, paramInt, composer, next)
            else -> ShipmentFragment.Header(fragment, paramInt, composer, next)
        }
    }
}
