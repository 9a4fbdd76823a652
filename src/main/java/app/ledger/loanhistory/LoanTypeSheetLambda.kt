/*
 * Gives the loan-type bottom sheet three zero-argument actions chosen by switching_field. Index 0
 * dismisses while allowing state loss, index 1 dismisses normally, and any other value resolves
 * the shared LedgerCommonViewModel from the current graph's back stack entry. The dismiss branches
 * return Unit so that every branch fits the Any result.
 */
package app.ledger.loanhistory

import com.brisaza.ledger.loanbook.view.LoanTypeBottomSheet
import com.brisaza.ledgercommon.LedgerCommonViewModel
import factories.FactoryProducer
import kotlin.jvm.internal.Lambda
import navgraph.BackStackEntryProducer
import navigation.Navigations

class LoanTypeSheetLambda(
    @JvmField val sheet: LoanTypeBottomSheet,
    @JvmField val switching_field: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (switching_field) {
            0 -> {
                sheet.dismissAllowingStateLoss()
                return Unit
            }
            1 -> {
                sheet.dismiss()
                return Unit
            }
            else -> {
                // The view model is scoped to the back stack entry of the current navigation graph.
                val graphId = Navigations.findNavController(sheet).graph.id
                // Both providers share this one Lazy, so its initializer runs at most once. Given
                // indices 5 and 6, ViewModelStoreProvider returns that entry's store and its
                // creation extras respectively.
                val backStackEntry = lazy(BackStackEntryProducer(sheet, graphId, 9))
                return com.facebook.imageutils.c_2.k(
                    sheet,
                    LedgerCommonViewModel::class,
                    ViewModelStoreProvider(backStackEntry, 5),
                    ViewModelStoreProvider(backStackEntry, 6),
                    FactoryProducer(sheet, backStackEntry, 26)
                )
            }
        }
    }
}
