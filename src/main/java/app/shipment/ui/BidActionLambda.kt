/*
 * Click handler for a bid-detail action, where the constructor used fixes the branch: (flag,
 * fragment) sets the flag and then sends the COUNTER_OFFER_REJECTION event with a null payload,
 * while (fragment, flag) opens RefusalReasonSheet on the parent fragment manager and only then
 * sets the flag.
 */
package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import androidx.compose.runtime.MutableState

class BidActionLambda private constructor(
    private val branch: Int,
    private val fragment: ShipmentBidDetailFragment,
    private val flag: MutableState<Boolean>
) : () -> Unit {

    constructor(fragment: ShipmentBidDetailFragment, flag: MutableState<Boolean>) : this(1, fragment, flag)
    constructor(flag: MutableState<Boolean>, fragment: ShipmentBidDetailFragment) : this(0, fragment, flag)

    override fun invoke() = performAction()

    fun performAction() {
        when (branch) {
            0 -> {
                flag.value = true
                fragment.getShipmentViewModel().eventsAlias
                    .send("COUNTER_OFFER_REJECTION", null)
            }

            else -> {
                RefusalReasonSheet.show(
                    fragment.getParentFragmentManager()
                )
                flag.value = true
            }
        }
    }
}
