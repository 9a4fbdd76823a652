/*
 * Returns a value from one of two actions. Mode 0 opens the contact list URI through the
 * fragment's nav controller and returns Unit. Any other mode returns a LedgerCommonViewModel
 * scoped to the current navigation graph's back stack entry.
 */
package app.customer.listing

import androidx.lifecycle.SavedStateViewModelFactory
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import links.NavLinks
import androidx.navigation.fragment.NavHostFragment

class ContactListLauncher(
    private val fragment: CustomerAndDemandAddaListingFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // The nav controller is looked up on every call, so the fragment must be attached
                // to a NavHost when this runs.
                NavLinks.openUri(
                    "custom://OPEN_CONTACT_LIST/CUSTOMER", "parse(...)",
                    NavHostFragment.findNavController(fragment)
                )
                return Unit
            }
            else -> {
                // View model scoped to the current navigation graph
                val graphId = NavHostFragment.findNavController(fragment).graph.id
                val backStackEntry = lazy { NavHostFragment.findNavController(fragment).getBackStackEntry(graphId) }
                // The suppliers give the view model store, the creation extras and a
                // SavedStateViewModelFactory, all tied to the same graph entry. Fragments that
                // share the graph therefore receive the same instance.
                return com.facebook.imageutils.c_2.k(
                    fragment,
                    LedgerCommonViewModel::class,
                    { backStackEntry.value.viewModelStore },
                    { backStackEntry.value.defaultViewModelCreationExtras },
                    { SavedStateViewModelFactory(fragment.requireActivity().application, backStackEntry.value) }
                )
            }
        }
    }
}
