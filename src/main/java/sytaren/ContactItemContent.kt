/*
 * Renders a single contact row chosen by index and wires the row's click to a
 * ContactSelectHandler. The handler is built from the shared view model, entity, callback and
 * variant.
 */
package sytaren

import androidx.compose.runtime.Composable
import app.ledger.ui.LedgerScreens
import app.ui.compose2.LedgerContactRow
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

class ContactItemContent(
    private val contacts: List<LedgerContact>,
    private val viewModel: LedgerCommonViewModel,
    private val entity: Entity,
    private val onSelect: () -> Unit,
    private val variant: Int
) {
    @Composable
    fun renderContact(index: Int) {
        // The index must lie within the bounds of contacts, or this lookup throws.
        val contact = contacts[index]
        val onSelected = ContactSelectHandler(viewModel, contact, entity, onSelect, variant)
        LedgerScreens.LedgerContactRow(contact) { onSelected(contact) }
    }
}
