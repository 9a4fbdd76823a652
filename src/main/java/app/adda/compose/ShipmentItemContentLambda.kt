package app.adda.compose

import androidx.compose.runtime.Composable
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Item content of the shipment list: renders the shipment at the given index through AddaFragment.
 *
 * Variant 0 renders a non-scrollable card; every other variant renders a scrollable card and skips null entries.
 */
class ShipmentItemContentLambda(
    val state: List<*>,
    val shipmentFragment: AddaFragment,
    val featuredContent: Boolean,
    val variant: Int,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        renderShipmentItem(index)
    }

    @Composable
    private fun renderShipmentItem(index: Int) {
        if (variant != 0) {
            // Nullable cast: a null entry renders nothing at this index.
            val model = state[index] as ShipmentModel?
            if (model != null) {
                AddaFragment.renderShipmentCard(
                    shipmentFragment,
                    featuredContent,
                    model,
                    scrollableContent = true
                )
            }
            // Returning here keeps the non-scrollable card below from also rendering.
            return
        }
        // This cast throws on a null entry, so variant 0 needs a list without nulls.
        val model = state[index] as ShipmentModel
        AddaFragment.renderShipmentCard(
            shipmentFragment,
            featuredContent,
            model,
            scrollableContent = false
        )
    }
}
