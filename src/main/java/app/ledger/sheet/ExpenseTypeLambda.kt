/*
 * Draws the expense type sheet's content as a plain (Composer, Int) function. invoke runs
 * ExpenseTypes under the given composer, which lists the view model's expense category under a
 * heading. A tap on the category clears any selected contact, sets the entry to the business
 * entity, marks the category selected and closes the sheet.
 */
package app.ledger.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.view.expensetype.ExpenseTypeBottomSheet
import com.intuit.sdp.R as SdpR

// The expense type sheet's content (composer and changed passed by hand).

/**
 * The expense types (the view model's expense category, office expense); a pick makes it the entry's
 * account, as an edited business entry sets it, and closes the sheet.
 */
class ExpenseTypeLambda(private val sheet: ExpenseTypeBottomSheet, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is cast to its (Composer, Int) form so it runs under the composer
        // handed in. Its changed flags are always 0; the incoming changed value is not passed on.
        val content: @Composable () -> Unit = { ExpenseTypes() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun ExpenseTypes() {
        val viewModel = (sheet.viewModelDelegate.value as Lazy<*>).value as LedgerCommonViewModel
        val padding = dimensionResource(SdpR.dimen._16sdp)
        Column(Modifier.fillMaxWidth().padding(padding)) {
            Text(stringResource(R.string.expense_type))
            val category = viewModel.getExpenseCategory()
            Text(
                stringResource(category.titleRes),
                Modifier.fillMaxWidth().clickable {
                    // The old contact is unmarked before the state is cleared, so its own flag is
                    // not left true. If no contact is selected, nothing is unmarked.
                    viewModel.selectedContactValueState.value?.isSelected = false
                    viewModel.selectedContactValueState.value = null
                    viewModel.selectedEntityState.value = Entity.BUSINESS
                    category.isSelected.value = true
                    sheet.dismiss()
                }.padding(vertical = padding)
            )
            Divider()
        }
    }
}
