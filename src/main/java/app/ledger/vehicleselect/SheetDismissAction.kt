/*
 * Runs one of three sheet actions, chosen by kind. Kind 0 dismisses the sheet allowing state loss,
 * and kind 1 asks the ledger view model for the selected vehicle; both return Unit. Any other
 * value passes LedgerCommonViewModel::class, along with suppliers built on the nav graph's
 * back-stack entry, to c_2.k and returns its result.
 */
package app.ledger.vehicleselect

import com.facebook.imageutils.c_2
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.VehicleEntitySelectionSheet
import factory.ViewModelFactorySupplier
import sheets.NavGraphEntryProducer
import app.ledger.ui6.ViewModelStoreSupplier
import support.UiSupport

/**
 * Sheet callbacks: dismisses the sheet, calls the view model, or creates the nav-graph scoped view model.
 */
class SheetDismissAction(val sheet: VehicleEntitySelectionSheet, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val sheet = this.sheet
        val kind = this.kind
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        sheet.dismissAllowingStateLoss()
                    }
                    else -> {
                        sheet.ledgerViewModelLazy().value.getSelectedVehicle()
                    }
                }
                return Unit
            }
            1 -> {
                when (kind) {
                    0 -> {
                        sheet.dismissAllowingStateLoss()
                    }
                    else -> {
                        sheet.ledgerViewModelLazy().value.getSelectedVehicle()
                    }
                }
                return Unit
            }
            else -> {
                // The graph id is read from the nav controller as soon as invoke runs. The
                // back-stack entry is created lazily, at most once, and is shared by both store
                // suppliers and the factory supplier.
                val graphId = UiSupport.navController(sheet).graph.id
                val entryProducer = NavGraphEntryProducer(sheet, graphId, 1)
                val backStackEntry = lazy(entryProducer)
                val storeSupplier = ViewModelStoreSupplier(backStackEntry, 20)
                return c_2.k(
                    sheet, LedgerCommonViewModel::class,
                    storeSupplier,
                    ViewModelStoreSupplier(backStackEntry, 21),
                    ViewModelFactorySupplier(sheet, backStackEntry, 19)
                )
            }
        }
    }
}
