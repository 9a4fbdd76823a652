/*
 * A coroutine body that passes the fragment, the current shipment list, the view model's selected
 * index and the list state to ShipmentFragment.scrollToSelected. A null or non-list shipments
 * value makes the cast throw.
 */
package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class ShipmentScrollCoroutine(
    val fragment: ShipmentFragment,
    val homeState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ShipmentFragment.scrollToSelected(
            fragment,
            (fragment.viewModel.shipments.value as List<*>),
            fragment.viewModel.selectedIndex,
            homeState
        )
    }
}
