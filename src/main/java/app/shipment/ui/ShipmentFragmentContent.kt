/*
 * Wraps a shipment item composable as a (Composer, Int) lambda so the item can be composed again
 * with the inputs it captured. It stores the fragment, tab type, model, three action callbacks and
 * the caller's changed flags. variant 0 re-enters ShipmentFragment.detailedShipmentItem, and any
 * other value re-enters compactShipmentItem.
 */
package app.shipment.ui

import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import androidx.compose.runtime.Composer

/** Recomposes a shipment item; [variant] 0 is the detailed item, any other value the compact one. */
class ShipmentFragmentContent(
    @JvmField val fragment: ShipmentFragment,
    @JvmField val tabType: Int,
    @JvmField val model: ShipmentModel,
    @JvmField val onEditBid: (ShipmentModel) -> Unit,
    @JvmField val onAssignDriver: (ShipmentModel) -> Unit,
    @JvmField val onAcknowledge: (ShipmentModel) -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The flags passed on come from the stored changedFlags, not from the changed argument. Bit 1
     * is set first, then the result goes through ChangedFlags.updateChangedFlags. For example, a
     * stored 6 becomes 7 before that call.
     */
    fun content(composer: Composer, changed: Int) {
        val variant = this.variant
        val changedFlags = this.changedFlags
        when (variant) {
            0 -> {
                // The callbacks are handed over unchanged and in the same order for both variants.
                ShipmentFragment.detailedShipmentItem(
                    fragment, tabType, model, onEditBid, onAssignDriver, onAcknowledge, composer,
                    ChangedFlags.updateChangedFlags(changedFlags or 1)
                )
                return
            }
            else -> {
                ShipmentFragment.compactShipmentItem(
                    fragment, tabType, model, onEditBid, onAssignDriver, onAcknowledge, composer,
                    ChangedFlags.updateChangedFlags(changedFlags or 1)
                )
                return
            }
        }
    }

    /**
     * Both branches call content, which makes the variant choice itself.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> content(composer, changed)
            else -> content(composer, changed)
        }
    }
}
