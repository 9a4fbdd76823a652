package sytaren

import androidx.compose.runtime.Composable
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import contactlist.ContactSelectionList
import entityviews.EntityContactList

class EntityPickerContent(
    private val contacts: List<LedgerContact>?,
    private val viewModel: LedgerCommonViewModel,
    private val entity: Entity,
    private val onSelect: () -> Unit,
    private val variant: Int
) {
    @Composable
    fun renderEntityPicker() {
        // Variant 0 uses ContactSelectionList; any other value, not just 1, uses
        // EntityContactList. Contacts are passed through unchanged, null included.
        when (variant) {
            0 -> ContactSelectionList(contacts, viewModel, entity, onSelect)
            else -> EntityContactList(contacts, viewModel, entity, onSelect)
        }
    }
}
