package sytaren

import androidx.compose.foundation.lazy.LazyListScope
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

class ContactListContent(
    private val contacts: List<LedgerContact>?,
    private val viewModel: LedgerCommonViewModel,
    private val entity: Entity,
    private val onSelect: () -> Unit,
    private val variant: Int
) : (LazyListScope) -> Unit {

    override fun invoke(lazy: LazyListScope) {
        buildContactList(lazy)
    }

    fun buildContactList(lazy: LazyListScope) {
        if (!contacts.isNullOrEmpty()) {
            val itemCount = contacts.size
            // Passing a null key keys the items by position. Each row builds a fresh
            // ContactItemContent over the same shared list and passes it its own index.
            lazy.items(count = itemCount, key = null) { index ->
                val content = ContactItemContent(contacts, viewModel, entity, onSelect, variant)
                content.renderContact(index)
            }
        } else {
            // Each variant shows its own placeholder when there are no contacts
            when (variant) {
                0 -> lazy.item(content = EmptyContactsState.content)
                else -> lazy.item(content = NoContactsState.content)
            }
        }
    }
}
