package app.shipment.ui

/** The display options of a vehicle card in the booking created sheet; its cards use the defaults, which hold nothing yet. */
class VehicleCardOptions
