/*
 * Scrolls the shipment list to the selected pickup by passing the current pickup locations, the
 * view model's selectedIndex and the shared list state to the fragment's scrollToShipment.
 */
package app.shipment.ui

import app.dispatch3.ShipmentListState
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment

class ShipmentListSyncCoroutine(
    private val fragment: ShipmentFragment,
    private val state: ShipmentListState,
) {
    suspend fun sync() {
        // Both values are read when the coroutine runs, not when it was launched.
        val innerList = fragment.viewModel.pickupLocations.value
        val pickupFragmentIndex = fragment.viewModel.selectedIndex
        fragment.scrollToShipment(
            children = innerList,
            pickupFragmentIndex = pickupFragmentIndex,
            shipmentListState = state,
        )
    }
}
