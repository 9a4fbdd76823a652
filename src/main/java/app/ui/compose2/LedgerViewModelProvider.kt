/*
 * Gives the listing fragment two navigation-scoped pieces: a lazily created ledger view model tied
 * to its current navigation graph, and a deep-link jump to the contact list.
 */
package app.ui.compose2

import android.net.Uri
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.customer.ui.view.customer_list.CustomerListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class LedgerViewModelProvider(
    private val fragment: CustomerListingFragment,
) {
    /** Ledger view model scoped to the fragment's current navigation graph. */
    fun provideViewModel(): Lazy<LedgerCommonViewModel> =
        fragment.hiltNavGraphViewModels<LedgerCommonViewModel>(fragment.findNavController().graph.id)

    fun openContactList() {
        // The navigation graph must declare a matching deep link, or navigate throws
        // IllegalArgumentException.
        fragment.findNavController().navigate(Uri.parse("custom://OPEN_CONTACT_LIST/CUSTOMER"))
    }
}
