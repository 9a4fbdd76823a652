/*
 * A predicate that accepts every modal sheet value except HalfExpanded.
 */
package app.ledger.filters

import androidx.compose.material.ModalBottomSheetValue as SheetValue

object SheetNotHalfExpanded : (SheetValue) -> Boolean {
    override fun invoke(it: SheetValue) =
        it != SheetValue.HalfExpanded
}
