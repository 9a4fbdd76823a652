/*
 * Renders the empty-state header for a shipment list, picking the message by variant and drawing
 * it through the fragment's Header.
 */
package app.shipment.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment

class EmptyShipmentsItem(private val fragment: ShipmentFragment, private val variant: Int) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        renderEmptyItem(item)
    }

    @Composable
    fun renderEmptyItem(item: Any) {
        // 0 means no accepted shipments and 1 no rejected ones; any other value, negatives
        // included, shows the waiting message.
        when (variant) {
            0 -> {
                fragment.Header(R.string.no_accepted_shipments)
            }
            1 -> {
                fragment.Header(R.string.no_rejected_shipments)
            }
            else -> {
                fragment.Header(R.string.no_waiting_shipments)
            }
        }
    }
}
