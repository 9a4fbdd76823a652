package app.ledger.ui

import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import androidx.compose.foundation.layout.fillMaxWidth

// The entity picker's search: by the shown tab (EntitySubmitLambda's other kind,
// the contacts of the tab's entity type), and its search field (LedgerActionLambda).
fun searchByTag(model: LedgerCommonViewModel, entities: Array<Entity>, page: Int) = model.fetchByTag(entities[page].tag, "")

/** The entity picker's search field over the shared search query; the keyboard's search hands the text to [onResult]. */
@androidx.compose.runtime.Composable
fun searchField(model: LedgerCommonViewModel, onResult: (Any?) -> Any?) = androidx.compose.material.OutlinedTextField(
    model.searchQueryState.value, { model.searchQueryState.value = it }, androidx.compose.ui.Modifier.fillMaxWidth(),
    placeholder = { androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.brisaza.common.R.string.search_by_name_or_phone_number)) },
    singleLine = true,
    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
    keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onResult(model.searchQueryState.value) }),
)

/** The top of the entity picker: its search field (LedgerActionLambda's kind 0). */
@androidx.compose.runtime.Composable
fun TopEntitiesSection(viewModel: LedgerCommonViewModel, onSearch: (Any?) -> Any?) = searchField(viewModel, onSearch)
