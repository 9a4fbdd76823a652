/*
 * Builds the content for each index of a lazy list of ledger contacts. Each contact is drawn as a
 * row whose click either selects the contact or opens it, depending on the selection-mode flag.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ledger.ui.LedgerScreens
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

/**
 * Row content for one contact of the ledger list.
 */
internal class LedgerContactItem(
    private val contacts: List<LedgerContact>,
    private val isSelectionMode: Boolean,
    private val onContactClick: (LedgerCommonViewModel, LedgerContact) -> Unit,
    private val ledgerViewModel: LedgerCommonViewModel,
    private val onContactSelected: (LedgerContact) -> Unit,
) {
    /**
     * An index outside contacts throws IndexOutOfBoundsException, so the list's item count must
     * equal contacts.size.
     */
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val contact = contacts[index]
        LedgerScreens.LedgerContactRow(contact) {
            // The flag is fixed at construction, so switching modes needs a new instance.
            if (isSelectionMode) {
                onContactSelected(contact)
            } else {
                onContactClick(ledgerViewModel, contact)
            }
        }
    }
}
