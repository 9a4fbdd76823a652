/*
 * Re-invokes a shipment composable when Compose restarts its group. The Composer passes through
 * unchanged, and p2 is unused. target and arg are cast to the types the chosen kind expects, so a
 * kind that does not match its target throws ClassCastException.
 */
package app.shipment.ui

import app.tyres.ui.PhotoUploadDialog
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.model.RefusalReasonDto
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.brisaza.trucker.dashboard.tutorials.model.TutorialEntity
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import tutorials.TutorialViews

/*
 * Restart callback that calls one of the shipment composables again with its captured receiver,
 * argument and changed flags. [kind] selects the composable.
 */
class ShipmentComposeLambda(
    val target: Any,
    val arg: Any?,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Needed for the cast of arg to a function type in kind 4.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // ORing in 0x1 sets the lowest bit before updateChangedFlags, so flags 6 become 7 and
            // 7 stays 7.
            0 -> (target as BidSheet).RenderBidContent(arg as ShipmentModel, p1, ComposeUtils.updateChangedFlags(changedFlags or 0x1))
            1 -> (target as EditVehicleBidFragment).RenderBidContent(arg as ShipmentModel, p1, ComposeUtils.updateChangedFlags(changedFlags or 0x1))
            2 -> (target as RefusalReasonSheet).ReasonItem(arg as RefusalReasonDto, p1, ComposeUtils.updateChangedFlags(changedFlags or 0x1))
            3 -> (target as ShipmentFragment).CategoryBadge(arg as ShipmentModel, p1, ComposeUtils.updateChangedFlags(changedFlags or 0x1))
            // Kind 4 calls a top-level function, so target is the TutorialEntity itself and arg is
            // its callback.
            4 -> TutorialViews.TutorialItem(target as TutorialEntity, arg as (TutorialEntity) -> Unit, p1, ComposeUtils.updateChangedFlags(changedFlags or 0x1))
            else -> (target as PhotoUploadDialog).renderSheet(arg as Modifier, p1, ComposeUtils.updateChangedFlags(changedFlags or 0x1))
        }
    }
}
