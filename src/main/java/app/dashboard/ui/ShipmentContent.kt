/*
 * Forwards a stored model, callback and flags to one of three composables chosen by kind, so the
 * call can be repeated later as a function of composer and flags. Kind 0 draws an action button
 * with model used as a Modifier. Kind 1 draws a bid summary card, and any other kind draws the
 * expandable details.
 */
package app.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.wrappers.SuppliersContent
import app.shipment.ui2.ShipmentBidViews
import app.cache.LocalizedText
import com.brisaza.common.model.ShipmentModel
import kotlin.jvm.internal.Lambda

class ShipmentContent(
    @JvmField val model: Any,
    @JvmField val isLoading: Boolean,
    @JvmField val showDetails: Boolean,
    @JvmField val callback: Any,
    @JvmField val updateFlags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This constructor always fixes kind 2, the expandable details; kinds 0 and 1 can only be
     * built through the primary constructor.
     */
    constructor(model: ShipmentModel, isLoading: Boolean, callback: LocalizedText, showDetails: Boolean, updateFlags: Int, extraFlags: Int) :
        this(model, isLoading, showDetails, callback, updateFlags, extraFlags, 2)

    fun renderContent(composer: Composer, changed: Int) {
        val k = kind
        val flags = updateFlags
        val cb = callback
        val m = model
        when (k) {
            // Each branch casts model and callback to the types it expects, and a mismatch throws
            // ClassCastException. The incoming changed value is not used; updateFlags with its
            // lowest bit set goes through updateChangedFlags instead.
            0 -> SuppliersContent.actionButton(m as androidx.compose.ui.Modifier, isLoading, showDetails, cb as Function0<Unit>, composer, updateChangedFlags(flags or 1), extraFlags)
            1 -> ShipmentBidViews.BidSummaryCard(m as ShipmentModel, isLoading, showDetails, cb as app.ui.Ref, composer, updateChangedFlags(flags or 1), extraFlags)
            else -> ShipmentBidViews.ExpandableDetails(m as ShipmentModel, isLoading, cb as LocalizedText, showDetails, composer, updateChangedFlags(flags or 1), extraFlags)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
