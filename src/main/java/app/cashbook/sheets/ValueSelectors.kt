package app.cashbook.sheets

import app.ledger.vehicleselect.BooleanToUnitAction

/** The checked marks' change handlers of SheetItemComposable: the vehicle sheet's BooleanToUnitAction.IGNORE (a shown mark is not toggled). */
object ValueSelectors {
    val firstBooleanHandler = BooleanToUnitAction.IGNORE
    val secondBooleanHandler = BooleanToUnitAction.IGNORE
    val thirdBooleanHandler = BooleanToUnitAction.IGNORE
}
