package entityviews

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import sytaren.ContactListContent

/** The entity's contacts to pick for an entry: a pick becomes the entry's contact (ContactSelectHandler's second way). */
@Composable
fun EntityContactList(contacts: List<LedgerContact>?, viewModel: LedgerCommonViewModel, entity: Entity, onSelect: () -> Unit) =
    LazyColumn(content = ContactListContent(contacts, viewModel, entity, onSelect, 1))
