/*
 * Supplies the two actions of the filters sheet. Type 0 dismisses the fragment. Any other type
 * returns the LedgerCommonViewModel scoped to the current navigation graph's back stack entry.
 */
package sytaren

import app.common.ComposeErrors
import com.facebook.imageutils.c_2
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.view.entity.FiltersEntityBottomSheetFragment
import factories.FragmentFactoryProducer as FactoryProducer
import navgraph.NavGraphEntryInitializer as BackStackEntryProducer

class FiltersSheetActions(
    val fragment: FiltersEntityBottomSheetFragment,
    val type: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                // View model scoped to the navigation graph's back stack entry.
                val navGraphId = ComposeErrors.findNavController(fragment).graph.id
                // One lazy backs both accessors, so the entry is looked up once. Accessor type 0
                // yields the view model store and type 1 the creation extras.
                val backStackEntry = lazy(BackStackEntryProducer(fragment, navGraphId, 6))
                return c_2.k(
                    fragment,
                    LedgerCommonViewModel::class,
                    ViewModelOwnerAccessor(backStackEntry, 0),
                    ViewModelOwnerAccessor(backStackEntry, 1),
                    FactoryProducer(fragment, backStackEntry, 24),
                )
            }
        }
        return Unit
    }

}
