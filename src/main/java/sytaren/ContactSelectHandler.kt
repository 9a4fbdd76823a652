/*
 * Applies a tapped LedgerContact to the ledger view model as the single selected contact. Type 0
 * works on the filter contact state. Any other type works on the selected contact value state and
 * also clears the expense category selection. In both cases the previous contact is unflagged, the
 * new one is flagged and stored with its entity, and then onSelected runs.
 */
package sytaren

import androidx.compose.runtime.MutableState
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

class ContactSelectHandler(
    val viewModel: LedgerCommonViewModel,
    val contact: LedgerContact,
    val entity: Entity,
    val onSelected: () -> Any?,
    val type : Int
) : Function1<Any?, Any?> {
       fun onContactSelected(item: LedgerContact) {
        when (type)
        {
            0->{
                // When there is no previous contact the left side is null, so a contact with a
                // non-null contactType counts as a change and triggers clearAll.
                val sameEntityType = viewModel.filterContactState.value?.contactType == contact.contactType
                if (!sameEntityType) {
                    viewModel.clearAll(false)
                }
                // The old contact is unflagged before the state is replaced. If the same contact
                // is tapped again, it is set false and then true, so it ends flagged.
                viewModel.filterContactState.value?.isSelected = false
                contact.isSelected = true
                viewModel.filterContactState.value = contact
                viewModel.selectedEntityState.value = entity
                onSelected.invoke()
            }
            else->{
                val isExpense = viewModel.selectedContactValueState.value!=null
                val sameEntityType = viewModel.selectedContactValueState.value?.contactType == contact.contactType
                if (!sameEntityType) {
                    viewModel.clearAll(isExpense)
                }
                viewModel.getExpenseCategory().isSelected.value = false
                viewModel.selectedContactValueState.value?.isSelected = false
                contact.isSelected = true
                viewModel.selectedContactValueState.value = contact
                viewModel.selectedEntityState.value = entity
                onSelected.invoke()
            }
        }
        }

    override fun invoke(o2: Any?): Any? {
        onContactSelected(o2 as LedgerContact)
        return Unit
    }
}
