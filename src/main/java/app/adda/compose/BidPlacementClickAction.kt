/*
 * Zero-argument action for one shipment. When the fragment's view model reports ready, it only
 * sets flagState to true; otherwise it hands the shipment to onPerTonne or onOther according to
 * its bid category. caseIndex also picks the analytics: case 0 logs two bid-placement events only
 * on the not-ready path, and every other value logs RATE_ACCEPTANCE after either path.
 */
package app.adda.compose

import androidx.compose.runtime.MutableState
import com.brisaza.common.model.BidCategoryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment

class BidPlacementClickAction(
    val fragment: BidDetailFragment,
    val flagState: MutableState<Boolean>,
    val shipment: ShipmentModel,
    val onPerTonne: (ShipmentModel) -> Unit,
    val onOther: (ShipmentModel) -> Unit,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                if (fragment.viewModel.ready) {
                    flagState.value = true
                } else {
                    val typeId = shipment.bidCategoryTypeId
                    // A null bidCategoryTypeId counts as not per-tonne, so that shipment goes to
                    // onOther; only an id whose Int value equals PER_TONNE.value reaches
                    // onPerTonne.
                    if (typeId != null && typeId.toInt() == BidCategoryType.PER_TONNE.value) {
                        onPerTonne(shipment)
                    } else {
                        onOther(shipment)
                    }
                    fragment.viewModel.eventsLogger.logEvent(
                        "Adda_Shipment_Place_Bid_Click", null
                    )
                    fragment.viewModel.eventsLogger.logEvent(
                        "BID_PLACEMENT", null
                    )
                }
            }
            else -> {
                if (fragment.viewModel.ready) {
                    flagState.value = true
                } else {
                    val typeId = shipment.bidCategoryTypeId
                    if (typeId != null && typeId.toInt() == BidCategoryType.PER_TONNE.value) {
                        onPerTonne(shipment)
                    } else {
                        onOther(shipment)
                    }
                }
                fragment.viewModel.eventsLogger.logEvent(
                    "RATE_ACCEPTANCE", null
                )
            }
        }
    }
}
