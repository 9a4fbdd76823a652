/*
 * Supplies values from the listing fragment on demand. Kind 0 reads the contact argument, kind 1
 * raises the toolbar dismiss event and yields Unit, and other kinds read the amount string.
 */
package app.taltarix

import com.brisaza.taltarix.view.transactionlisting.TaltaRixTransactionListingFragment
import com.brisaza.ledgercommon.model.ContactData

class FragmentArgumentLambda(
    private val fragment: TaltaRixTransactionListingFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.getParcelable<ContactData>("CUSTOMER_CONTACT") as? ContactData
        1 -> {
            fragment.toolbarEventsObservers.dismissEvents.value = true
        }
        else -> fragment.arguments?.getString("CUSTOMER_AMOUNT")
    }
}
