/*
 * Supplies the composable content of the shipment bid detail screen, and the argument order of the
 * public constructor picks the variant. The themed variant nests a plain variant inside
 * AppTheme.Content. The plain variant renders the bid details of the fragment's current shipment.
 */
package app.shipment.ui

import androidx.compose.runtime.Composer
import app.theme.AppTheme
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment

class BidDetailComposable private constructor(private val variant: Int,
        private val fragment: ShipmentBidDetailFragment,
        private val isDriver: Boolean) : Function2<Composer, Int, Unit> {

    constructor(fragment: ShipmentBidDetailFragment, isDriver: Boolean) : this(0, fragment, isDriver)

    // Wraps the bid details in the app theme.
    constructor(isDriver: Boolean, fragment: ShipmentBidDetailFragment) : this(1, fragment, isDriver)

    override operator fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed and 11 equals 2 and the composer is skipping. For
        // example, changed 2 with skipping true jumps to the group end, while changed 3 always
        // runs the body.
        if ((changed and 11) != 2 || !composer.skipping) {
            when (variant) {
                0 -> {
                    val shipmentModel: ShipmentModel? = fragment.getViewModel().shipment
                    // While no shipment is set, this group draws nothing.
                    if (shipmentModel != null) {
                        fragment.renderBidDetails(shipmentModel, isDriver, composer, (ShipmentModel.`$stable` shl 3) or 512)
                    }
                }
                else -> AppTheme.Content(false, isDriver,
                        rn.d0_2.t(composer, 294747918, BidDetailComposable(fragment, isDriver)), composer, 384, 1)
            }
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
