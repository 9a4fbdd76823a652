/*
 * Builds the matching BidActionLambda and passes it, with host, to b_2.Z1. The argument order
 * follows BidActionLambda's: (host, flag, fragment) ends in the rejection event, and (host,
 * fragment, flag) ends in the refusal-reason sheet. Each invoke creates a new BidActionLambda.
 */
package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import androidx.compose.runtime.MutableState

class BidDetailClickLambda private constructor(
    private val branch: Int,
    private val host: MutableState<Any?>,
    private val fragment: ShipmentBidDetailFragment,
    private val flag: MutableState<Boolean>
) : () -> Unit {

    constructor(host: MutableState<Any?>, fragment: ShipmentBidDetailFragment, flag: MutableState<Boolean>) : this(1, host, fragment, flag)
    constructor(host: MutableState<Any?>, flag: MutableState<Boolean>, fragment: ShipmentBidDetailFragment) : this(0, host, fragment, flag)

    override fun invoke() {
        when (branch) {
            0 -> com.facebook.imagepipeline.nativecode.b_2.Z1(host, BidActionLambda(flag, fragment))
            else -> com.facebook.imagepipeline.nativecode.b_2.Z1(host, BidActionLambda(fragment, flag))
        }
    }
}
