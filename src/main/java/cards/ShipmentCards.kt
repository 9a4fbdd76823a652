package cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cache.LocalizedText
import app.shipment.ui2.BidStatsRow
import app.shipment.ui2.ExpandableDetails
import app.shipment.ui2.ShipmentDetailsSection
import app.shipment.ui2.ShipmentSummary
import app.ui.base.BaseViewModel
import com.brisaza.common.model.ShipmentModel

/**
 * The shipment item's cards under the names the decompiled item calls, with the composer by hand: the summary
 * (ui2's ShipmentSummary; a set default bit 2 keeps its status shown), the compact details (ShipmentDetailsSection),
 * the bid's figures (BidStatsRow) and the expandable details (ExpandableDetails).
 */
@Suppress("UNCHECKED_CAST")
object ShipmentCards {
    private fun show(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic
    fun shipmentCard(model: ShipmentModel, showStatus: Boolean, text: LocalizedText, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { ShipmentSummary(model, if (defaults and 2 != 0) true else showStatus, text) }

    @JvmStatic
    fun compactShipmentCard(model: ShipmentModel, showStatus: Boolean, text: LocalizedText, showCategory: Boolean, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { ShipmentDetailsSection(model, showStatus, text, showCategory) }

    @JvmStatic
    fun bidInfo(model: ShipmentModel, composer: Composer, changed: Int) = show(composer) { BidStatsRow(model) }

    @JvmStatic
    fun shipmentInfo(model: ShipmentModel, viewModel: BaseViewModel, text: LocalizedText, composer: Composer, changed: Int) =
        show(composer) { ExpandableDetails(model, viewModel, text) }
}
