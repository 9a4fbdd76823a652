package account.profile.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ledger.ui.LedgerScreens
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import entityviews.EntityContactList
import com.intuit.sdp.R as SdpR

// What HorizontalPagerContent's ledger pages read and draw.

/** The loaded contacts of each entity. */
val LedgerCommonViewModel.contactsData get() = contactsDataState.value

/** An entity's contacts to pick from (the entry's contact list). */
@Composable
fun LedgerScreens.entityList(contacts: List<LedgerContact>?, viewModel: LedgerCommonViewModel, entity: Entity, onSelect: () -> Unit) =
    EntityContactList(contacts, viewModel, entity, onSelect)

/** The business page's one row: picking it clears the contact and makes the entry the business's own, as the expense sheet does. */
@Composable
fun LedgerScreens.entityRow(viewModel: LedgerCommonViewModel, entity: Entity, onSelect: () -> Unit) {
    val category = viewModel.getExpenseCategory()
    Text(
        stringResource(category.titleRes),
        Modifier.fillMaxWidth().clickable {
            viewModel.selectedContactValueState.value?.isSelected = false
            viewModel.selectedContactValueState.value = null
            viewModel.selectedEntityState.value = entity
            category.isSelected.value = true
            onSelect()
        }.padding(dimensionResource(SdpR.dimen._16sdp))
    )
}
