/*
 * Item content for a lazy shipment list. For each index it looks up the shipment and renders it as
 * a bid item or a plain item, depending on whether the fragment's view model reports bid listing.
 * Each branch passes three shared lambdas from ShipmentComposableLambdas and sits in its own
 * replaceable group.
 */
package app.shipment.ui

import androidx.compose.runtime.Composer
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import androidx.compose.foundation.lazy.LazyItemScope

class ShipmentListItemContent(
    val items: List<ShipmentModel>,
    val fragment: ShipmentFragment,
    val viewType: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(receiver: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Skip recomposition when neither the scope nor the index changed
        var dirty = flags
        if ((flags and 0xe) == 0) {
            // If the caller left the receiver bits unset, the composer decides them: 4 means
            // changed and 2 means unchanged.
            dirty = (if (composer.changed(receiver)) 4 else 2) or flags
        }
        if ((flags and 0x70) == 0) {
            // The index is handled the same way in the next bits: 32 means changed and 16 means
            // unchanged.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Worked case: receiver unchanged (2) plus index unchanged (16) plus bit 128 from the
        // caller gives 146. Only that value, with the composer skipping, skips the item.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie within items, so the list must match the item count the lazy list
            // was given, or get throws.
            val model = items[index]
            if (fragment.viewModel.isBidListing()) {
                // The two branches use different group keys, so switching listing mode replaces
                // this slot content instead of reusing the other branch's.
                composer.startReplaceableGroup(-704470895)
                ShipmentFragment.shipmentBidItem(
                    fragment,
                    viewType,
                    model,
                    ShipmentComposableLambdas.bidItemStart,
                    ShipmentComposableLambdas.bidItemMiddle,
                    ShipmentComposableLambdas.bidItemEnd,
                    composer,
                    ShipmentModel.`$stable` shl 3 or 0x46d80
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-704470657)
                ShipmentFragment.shipmentItem(
                    fragment,
                    viewType,
                    model,
                    ShipmentComposableLambdas.itemStart,
                    ShipmentComposableLambdas.itemMiddle,
                    ShipmentComposableLambdas.itemEnd,
                    composer,
                    ShipmentModel.`$stable` shl 3 or 0x46d80
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
