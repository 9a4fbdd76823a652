package app.shipment.ui

import com.brisaza.common.model.ShipmentModel

/**
 * The item actions that ShipmentListItemContent hands to a list item, singletons
 * that capture nothing, so a tap on them does nothing (the card's own tap opens the bid).
 */
object ShipmentComposableLambdas {
    @JvmField val bidItemStart: (ShipmentModel) -> Unit = {}
    @JvmField val bidItemMiddle: (ShipmentModel) -> Unit = {}
    @JvmField val bidItemEnd: (ShipmentModel) -> Unit = {}
    @JvmField val itemStart: (ShipmentModel) -> Unit = {}
    @JvmField val itemMiddle: (ShipmentModel) -> Unit = {}
    @JvmField val itemEnd: (ShipmentModel) -> Unit = {}
}
