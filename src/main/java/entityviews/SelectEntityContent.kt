/*
 * An entity picker driven by shared state. selectedEntity chooses the tab and the contact list.
 * The view model's contactsDataState supplies the lists, and its searchQueryState holds the search
 * text. A tab tap writes both selectedEntity and the view model's selectedTabIndexState. Typing
 * stores the query and asks the view model for contacts by that name. Drawing the contacts and
 * handling a pick are left to EntityPickerContent with the given variant.
 */
package entityviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.Entity
import sytaren.EntityPickerContent

/**
 * The entity sheet: a tab for each kind of contact (customers, suppliers, drivers), a name search, and the chosen
 * kind's contacts from the last load (contactsDataState). A pick marks the contact as the filter's (variant 0) or the
 * entry's (any other variant) and runs onSelected; the close button runs onClose.
 */
@Composable
fun SelectEntityContent(
    isUrdu: Boolean,
    viewModel: LedgerCommonViewModel,
    selectedEntity: MutableState<Entity>,
    onSelected: () -> Unit,
    onClose: () -> Unit,
    variant: Int = 0,
) {
    // This order fixes the tab positions: customers 0, suppliers 1, drivers 2.
    val tabs = listOf(Entity.CUSTOMER, Entity.SUPPLIER, Entity.DRIVERS)
    val entity = selectedEntity.value
    val data = viewModel.contactsDataState.value
    // Any entity other than customer or supplier falls through to the drivers list.
    val contacts = when (entity) {
        Entity.CUSTOMER -> data.customer
        Entity.SUPPLIER -> data.supplier
        else -> data.driver
    }
    Column(Modifier.padding(bottom = 72.dp)) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            Text(stringResource(R.string.entities), Modifier.weight(1f).padding(8.dp))
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        }
        // indexOf gives -1 for an entity not among the tabs. coerceAtLeast turns that into 0, so
        // the first tab is highlighted instead of passing -1.
        TabRow(selectedTabIndex = tabs.indexOf(entity).coerceAtLeast(0)) {
            // selectedTabIndexState gets the enum ordinal, not the position in tabs.
            tabs.forEach { tab ->
                Tab(selected = tab == entity, onClick = {
                    selectedEntity.value = tab
                    viewModel.selectedTabIndexState.value = tab.ordinal
                }, text = { Text(stringResource(tab.resID)) })
            }
        }
        // Every change both stores the text and starts a fetch, so each keystroke sends one
        // request.
        OutlinedTextField(
            value = viewModel.searchQueryState.value,
            onValueChange = {
                viewModel.searchQueryState.value = it
                viewModel.fetchByTag(name = it)
            },
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            label = { Text(stringResource(R.string.search_by_name_or_phone_number)) },
        )
        // The list shows the contacts held at composition time. A new load reaches it only when
        // contactsDataState changes and recomposes this.
        EntityPickerContent(contacts, viewModel, entity, onSelected, variant).renderEntityPicker()
    }
}
