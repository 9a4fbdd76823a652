/*
 * Wraps a Composer-and-Int function object that the Compose runtime can call to re-run one bid
 * detail composable. The action code set by the constructor picks the target: 0 calls the static
 * renderBidDetails and any other code calls renderLocations on the fragment. Both get the stored
 * item, flag and changed bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shipment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment

// Re-invokes the bid detail composables when their scope recomposes
internal class BidDetailContent(private val action: Int, val dialog: ShipmentBidDetailFragment, val item: ShipmentModel, val int: Int, val it: Boolean) : (Composer, Int) -> Unit {
    /**
     * Selects action 1, which goes to dialog.renderLocations.
     */
    constructor(dialog: ShipmentBidDetailFragment, item: ShipmentModel, it: Boolean, int: Int) : this(action = 1, dialog, item, int, it)

    /**
     * Selects action 0, which goes to the static renderBidDetails.
     */
    constructor(
        dialog: ShipmentBidDetailFragment,
        it: Boolean,
        item: ShipmentModel,
        int: Int) : this(action = 0, dialog, item, int, it)

    private fun invokeReal(p0: Composer, p1: Int) {
        when (action) {
            // Setting bit 0 of the stored changed bits forces the restarted call to execute rather
            // than skip. The runtime's p1 argument is not used.
            0 -> ShipmentBidDetailFragment.renderBidDetails(updateChangedFlags(int or 1), p0, item, dialog, it)
            else -> dialog.renderLocations(updateChangedFlags(int or 1), p0, item, it)
        }
    }

    override fun invoke(p0: Composer, p1: Int) {
        invokeReal(p0, p1)
    }
}
