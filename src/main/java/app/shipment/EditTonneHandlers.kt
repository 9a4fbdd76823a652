package app.shipment

/** The edit screen's tonne amount field handlers under the names BidTonneComposable gives them. */
typealias EditAmountClickHandler = app.shipment.ui.EditTonnageBidCheck
typealias EditFocusChangeHandler = app.shipment.ui.EditTonnageFocusHandler
typealias EditTonneInputHandler = app.shipment.ui.TonnageInputHandler
