/*
 * Fills a lazy list for ShipmentFragment with pickup locations when kind is 0 and with delivery
 * locations for any other kind. An empty list yields a single empty-state item. Otherwise each
 * location becomes a row drawn by ShipmentListItemRenderer, followed by a footer, and a coroutine
 * launched in the given scope passes the shared ShipmentListState to the fragment's scrolling
 * code. invoke lets the builder be passed wherever a one-argument lambda over the list builder is
 * expected.
 */
package app.shipment.ui

import app.dispatch3.LazyListBuilder
import app.dispatch3.ShipmentListState
import app.ui3.UiUtils
import app.ledger.ui6.IndexedItemRenderer
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ShipmentListContentBuilder(
    private val fragment: ShipmentFragment,
    private val scope: CoroutineScope,
    private val fleetIndex: Int,
    private val onAccept: (ShipmentModel) -> Unit,
    private val onReject: (ShipmentModel) -> Unit,
    private val onDetails: (ShipmentModel) -> Unit,
    private val shipmentState: ShipmentListState,
    private val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(x: Any?): Any {
        // An argument that is not a LazyListBuilder makes the cast throw.
        buildList(x as LazyListBuilder)
        return Unit
    }

    fun buildList(x: LazyListBuilder) {
        if (kind == 0) {
            // The list is read from the state's current value, so the content matches the list as
            // it was when the builder ran.
            if (fragment.viewModel.pickupLocations.value.isEmpty()) {
                UiUtils.addContent(x, ){
                    EmptyShipmentsItem(fragment, 0).renderEmptyItem(x)
                }
            } else {
                val innerList = fragment.viewModel.pickupLocations.value
                val itemRenderer = ShipmentListItemRenderer(
                    items = innerList,
                    fragment = fragment,
                    fleetIndex = fleetIndex,
                    onAccept = onAccept,
                    onReject = onReject,
                    onDetails = onDetails,
                    kind = 0,
                )
                // count is the list size, so with 3 pickups itemContent runs for indexes 0, 1 and
                // 2, each looked up in the same list the renderer holds.
                x.items(
                    count = innerList.size,
                    key = null,
                    contentType = IndexedItemRenderer(28, innerList, StateTag.pickupContentType),
                    itemContent = { index -> itemRenderer.renderItem(this, index) },
                )
                UiUtils.addContent(x, NotifyFailureTask2.pickupListFooter)
                // A new scroll coroutine is launched each time the builder runs with a non-empty
                // pickup list; it scrolls to the view model's selectedIndex.
                scope.launch {
                    ShipmentListSyncCoroutine(fragment, shipmentState).sync()
                }
            }
        } else {
            if (fragment.viewModel.deliveryLocations.value.isEmpty()) {
                UiUtils.addContent(x, ){
                    EmptyShipmentsItem(fragment, 2).renderEmptyItem(x)
                }
            } else {
                val innerList2 = fragment.viewModel.deliveryLocations.value
                val itemRenderer = ShipmentListItemRenderer(
                    items = innerList2,
                    fragment = fragment,
                    fleetIndex = fleetIndex,
                    onAccept = onAccept,
                    onReject = onReject,
                    onDetails = onDetails,
                    kind = 1,
                )
                x.items(
                    count = innerList2.size,
                    key = null,
                    contentType = GridItemsBuilder(0, innerList2, StateTag.deliveryContentType),
                    itemContent = { index -> itemRenderer.renderItem(this, index) },
                )
                UiUtils.addContent(x, NotifyFailureTask2.deliveryListFooter)
                // The delivery branch hands the list and the shared state to the fragment's
                // loadShipmentListScrollState rather than to ShipmentListSyncCoroutine.
                scope.launch {
                    fragment.loadShipmentListScrollState(
                        children = innerList2,
                        shipmentListState = shipmentState,
                    )
                }
            }
        }
    }
}
