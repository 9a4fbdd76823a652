package contactlist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import sytaren.ContactListContent

/** The entity's contacts to pick for the filters: a pick becomes the filter's contact (ContactSelectHandler's first way). */
@Composable
fun ContactSelectionList(contacts: List<LedgerContact>?, viewModel: LedgerCommonViewModel, entity: Entity, onSelect: () -> Unit) =
    LazyColumn(content = ContactListContent(contacts, viewModel, entity, onSelect, 0))
