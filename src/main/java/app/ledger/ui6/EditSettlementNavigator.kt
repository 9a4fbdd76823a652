/*
 * Turns one fragment into several zero-argument callbacks, picked by the variant number. Some
 * variants navigate to the documents or notes bottom sheets, one builds a lazily created shared
 * view model, and the rest pop back. Navigation goes through the fragment's NavController, so the
 * callback must run while the fragment is attached to a navigation host.
 */
package app.ledger.ui6

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafely
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel

class EditSettlementNavigator(private val fragment: EditSettlementDetailsFragment, private val variant: Int) : () -> Any {
    override operator fun invoke(): Any = when (variant) {
        // Variants 0 and 2 behave the same, as do 1 and 3, so two numbers reach each sheet.
        0, 2 -> navigateDocuments()
        1, 3 -> navigateNotes()
        // Lazily creates the LedgerCommonViewModel scoped to the current navigation graph
        4 -> {
            // The graph id is read right away, but the back stack entry is resolved only on first
            // use. One shared lazy lets the store, extras and factory providers all see the same
            // entry.
            val navGraphId = fragment.findNavController().graph.id
            val backStackEntry = lazy { fragment.findNavController().getBackStackEntry(navGraphId) }
            fragment.createViewModelLazy(
                LedgerCommonViewModel::class,
                { backStackEntry.value.viewModelStore },
                { backStackEntry.value.defaultViewModelCreationExtras },
            ) { backStackEntry.value.defaultViewModelProviderFactory }
        }
        else -> popBackToDetails()
    }

    private fun navigateNotes() {
        fragment.navigateSafely(ActionOnlyNavDirections(R.id.action_editSettlementDetailsFragment_to_notesBottomSheet), null)
    }

    private fun navigateDocuments() {
        fragment.navigateSafely(ActionOnlyNavDirections(R.id.action_editSettlementDetailsFragment_to_documentsBottomSheet), null)
    }

    private fun popBackToDetails() {
        // Passing true also removes the details destination itself, not just the screens above it.
        fragment.findNavController().popBackStack(R.id.ledgerExpenseAndRevenueDetailsFragment, true)
    }
}
