package app.shipment.ui

/**
 * The content types of the shipment lists' rows, as Compose's `items(list)`
 * gives them by default (no content type: every row is of one type).
 */
object StateTag {
    val pickupContentType: (Any?) -> Any? = { null }
    val deliveryContentType: (Any?) -> Any? = { null }
}
