package app.cashbook.sheets

/** The entity sheet's empty-state buttons (EntityListItems) run the sheet's actions under this name: 3 adds a vehicle, 6 opens digitize for a trip. */
typealias NotifySuccessTask3 = EntitySelectionActions
