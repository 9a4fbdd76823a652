/*
 * Performs one of several actions for an AddNewEntityBottomSheet, chosen by type. Types 0 to 3 run
 * handleAction: type 0 dismisses the sheet, and types 1, 2 and 3 mark the ledger view model dirty,
 * then open the add customer, add supplier or add driver screen through a custom URI on the
 * sheet's nav controller. Any other type returns the LedgerCommonViewModel scoped to the current
 * navigation graph. The action types return Unit.
 */
package sytaren

import app.common.ComposeErrors
import links.NavLinks as UiUtils
import com.facebook.imageutils.c_2
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.view.entity.AddNewEntityBottomSheet
import factories.FragmentFactoryProducer as FactoryProducer
import navgraph.NavGraphEntryInitializer as BackStackEntryProducer
import sytaren.ViewModelOwnerAccessor as BackStackOwnerAccessor

class AddEntityActions(
    val sheet: AddNewEntityBottomSheet,
    val type: Int,
) : Function0<Any?> {
 fun handleAction()
    {
        // Type 3 reaches the driver screen through else, so a new handleAction type must go before
        // that branch.
        when (type) {
            0 -> {
                sheet.dismissAllowingStateLoss()
            }
            1 -> {
                (sheet.viewModel.value as LedgerCommonViewModel).isDirty = true
                UiUtils.openUri(
                    "custom://" + "ADD_CUSTOMER_SCREEN" + "/false",
                    "parse(...)",
                    ComposeErrors.findNavController(sheet),
                )
            }

            2 -> {
                (sheet.viewModel.value as LedgerCommonViewModel).isDirty = true
                UiUtils.openUri(
                    "custom://" + "ADD_SUPPLIER_SCREEN" + "/false",
                    "parse(...)",
                    ComposeErrors.findNavController(sheet),
                )
            }

            else -> {
                (sheet.viewModel.value as LedgerCommonViewModel).isDirty = true
                UiUtils.openUri(
                    "custom://" + "ADD_DRIVER_SCREEN" + "/false",
                    "parse(...)",
                    ComposeErrors.findNavController(sheet),
                )

            }
        }
    }

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                handleAction()
            }

            1 -> {
                handleAction()

            }

            2 -> {
                handleAction()

            }

            3 -> {
                handleAction()

            }

            else -> {
                // View model scoped to the navigation graph's back stack entry.
                val navGraphId = ComposeErrors.findNavController(sheet).graph.id
                // lazy delays the back stack entry lookup until an accessor first reads it, and
                // both accessors share that one resolved entry. By the rule in
                // ViewModelOwnerAccessor, type 28 yields the view model store and type 29 the
                // creation extras.
                val backStackEntry = lazy(BackStackEntryProducer(sheet, navGraphId, 5))
                return c_2.k(
                    sheet,
                    LedgerCommonViewModel::class,
                    BackStackOwnerAccessor(backStackEntry, 28),
                    BackStackOwnerAccessor(backStackEntry, 29),
                    FactoryProducer(sheet, backStackEntry, 23),
                )
            }
        }
        return Unit
    }
}
