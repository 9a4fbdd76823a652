/*
 * Supplies a value to CustomerDetailsFragment, chosen by kind. Any non-zero kind returns the
 * LedgerContact in the fragment's arguments under "SUPPLIER_CONTACT", or null when the arguments
 * or that entry are missing. Kind 0 returns a LedgerCommonViewModel scoped to the fragment's
 * current navigation graph.
 */
package app.ledger.ui5

import app.compose.ComposeErrors as NavUtils
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

class LedgerContactFactory(private val fragment: CustomerDetailsFragment, private val kind: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        val fragment = this.fragment
        if (this.kind != 0) {
            val arguments = fragment.arguments
            return arguments?.getParcelable<LedgerContact>("SUPPLIER_CONTACT")
        }
        // Needs the fragment to have a NavController, and takes the id of its current graph.
        val graphId = NavUtils.findNavController(fragment).graph.id
        val viewModelStoreOwner = navgraph.BackStackEntryProducer(fragment, graphId, 25)
        // The back-stack entry is wrapped in lazy, so it is looked up only when a provider first
        // needs it. Kind 0 of ViewModelOwnerProvider gives its store and kind 1 gives its creation
        // extras.
        val creationExtras = lazy(viewModelStoreOwner)
        return com.facebook.imageutils.c_2.k(
            fragment,
            LedgerCommonViewModel::class,
            ViewModelOwnerProvider(creationExtras, 0),
            ViewModelOwnerProvider(creationExtras, 1),
            factories.FactoryProducer(fragment, creationExtras, 5)
        )
    }
}
