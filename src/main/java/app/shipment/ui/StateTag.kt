package app.shipment.ui

/**
 * Missing from the first commit: the content types of the shipment lists' rows, as Compose's `items(list)`
 * gives them by default (no content type: every row is of one type).
 */
object StateTag {
    val pickupContentType: (Any?) -> Any? = { null }
    val deliveryContentType: (Any?) -> Any? = { null }
}
