/*
 * Callback for the driver selection sheet. Variant 0 fills a lazy grid from the sheet's fleets;
 * any other variant reloads the driver entities in the ledger view model.
 */
package app.digitize2

import com.brisaza.common.model.Driver
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import grid.SheetItemContent
import lambda.ComposableBlock
import androidx.compose.foundation.lazy.grid.LazyGridScope
import lazygrid.LayoutHelpers

class DriverSelectionLambda(@JvmField val sheet: DigitizeDriverSelectionSheet, @JvmField val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as LazyGridScope
                // The item count is read each time this grid content runs, so the number of cells
                // follows fleets only when this block runs again.
                val size = sheet.fleets.size
                val itemContent = SheetItemContent(sheet, 3)
                // One grid cell per driver in the sheet's list
                LayoutHelpers.items(scope, size, null, ComposableBlock(itemContent, true, -830762027), 14)
            }
            else -> {
                // The argument is only checked to be a Driver and its value is not used; the
                // reload always uses the DRIVERS tag.
                p1 as Driver
                (sheet.ledgerViewModel.value as LedgerCommonViewModel).loadDefaultEntities(Entity.DRIVERS.tag)
            }
        }
    }
}
