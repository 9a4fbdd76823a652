/*
 * Supplies two composable contents for the vehicle sheet, chosen by kind. Kind 0 treats the scope
 * as AnimatedVisibilityScope and draws AnimationComposables.toggle with true and the IGNORE
 * callback. Any other kind treats the scope as ItemScope and adds a _100sdp spacer. The companion
 * holds one shared instance of each.
 */
package app.ledger.vehicleselect

import androidx.compose.animation.AnimatedVisibilityScope
import com.intuit.sdp.R
import ledger.ui2.BoxLayoutHelper
import app.dispatch3.ItemScope
import app.ui.AnimationComposables
import androidx.compose.runtime.Composer
import app.report.customer.Modifier2
import app.shipment.ui.isSkipping

/**
 * Composable content lambdas for the vehicle selection sheet.
 */
class VehicleSheetContentLambda(val kind: Int) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // A scope of another type makes this cast throw ClassCastException before anything
                // is drawn.
                scope as AnimatedVisibilityScope
                AnimationComposables.toggle(true, BooleanToUnitAction.IGNORE, null, false, null, null, composer, 54, 60)
                return
            }
            else -> {
                scope as ItemScope
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val base = Modifier2.base
                BoxLayoutHelper.spacer(R.dimen._100sdp, composer, base, composer)
                return
            }
        }
    }

    companion object {
        val ANIMATED_TOGGLE = VehicleSheetContentLambda(0)
        val ITEM_SPACER = VehicleSheetContentLambda(1)
        // The two contents under the names ToggleKeys reads.
        @JvmField val instance = ANIMATED_TOGGLE
        @JvmField val instance2 = ITEM_SPACER
    }
}
