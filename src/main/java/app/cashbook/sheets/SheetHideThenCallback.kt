package app.cashbook.sheets

import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet

/** Resets one of the sheet's expanded flags, then runs the supplied callback. */
class SheetHideThenCallback(
    private val sheet: AddVehicleBottomSheet,
    private val onComplete: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 0 resets the variant menu; every other kind resets the type menu.
        if (kind == 0) {
            sheet.variantMenuExpanded = false
        } else {
            sheet.typeMenuExpanded = false
        }
        // Runs only after the flag reset.
        onComplete()
    }
}
