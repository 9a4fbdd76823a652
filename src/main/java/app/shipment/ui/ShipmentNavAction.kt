package app.shipment.ui

/** The shipments list's action to the bid detail, under the name the list's taps use. */
typealias ShipmentNavAction = ActionShipmentToBidDetail
