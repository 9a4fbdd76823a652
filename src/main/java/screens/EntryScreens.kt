package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.navigation.Navigation
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.cashbook.entry.CashbookFieldLambda
import app.cashbook.entry.CashbookTextHandler
import app.cashbook.entry.EntryAdapter
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import java.util.Date

/** The cash book's entry screen, in the form its decompiled caller draws it: composer passed by hand. */
object EntryScreens {

    /**
     * The ledger accounts of the chosen account type to pick from, the amount and the note, and
     * the save button ([onSave]), enabled once an account is picked and an amount typed; an account of a trip or
     * a vehicle also offers the entity sheet. Picking an
     * account also marks it as the shared [commonViewModel]'s selected item.
     */
    @Suppress("UNCHECKED_CAST")
    fun EntryContent(isRtl: Boolean, adapter: EntryAdapter, commonViewModel: CommonViewModel, onSave: () -> Unit,
                     composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { Content(adapter, commonViewModel, onSave) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(adapter: EntryAdapter, commonViewModel: CommonViewModel, onSave: () -> Unit) {
        val viewModel = adapter.viewModel
        // The entry is dated today unless a date was chosen before.
        if (viewModel.getDate() == null) viewModel.setDate(Date())
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.select_entry_category))
            adapter.entries.value.filterIsInstance<LedgerTransactionCategory>().forEach { account ->
                val pick = {
                    viewModel.selectedTypeIdState.value = account.id
                    commonViewModel.selectedItem.value = account
                }
                Row(Modifier.fillMaxWidth().clickable(onClick = pick), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = viewModel.getSelectedTypeId() == account.id, onClick = pick)
                    Text(account.name)
                }
            }
            // An account of a trip or a vehicle opens the entity sheet of the user's trips or the fleet's vehicles.
            val picked = adapter.entries.value.filterIsInstance<LedgerTransactionCategory>().firstOrNull { it.id == viewModel.getSelectedTypeId() }
            if (picked != null && (picked.trip || picked.vehicle)) {
                val view = LocalView.current
                Text(stringResource(if (picked.trip) R.string.select_trip else R.string.select_fleet), Modifier.fillMaxWidth().clickable {
                    viewModel.entityTypeState.value = if (picked.trip) "TRIP" else "VEHICLE"
                    Navigation.findNavController(view).navigate(com.brisaza.cashbook.R.id.entitySelectionSheet)
                }.padding(vertical = 8.dp))
            }
            // The amount and note fields with CashbookFieldLambda's decorations ("0" or the note hint while empty).
            BasicTextField(
                value = viewModel.amountState.value,
                onValueChange = CashbookTextHandler(viewModel, 0),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
                decorationBox = CashbookFieldLambda(viewModel, 0) as @Composable (@Composable () -> Unit) -> Unit,
            )
            BasicTextField(
                value = viewModel.referenceState.value,
                onValueChange = CashbookTextHandler(viewModel, 1),
                modifier = Modifier.fillMaxWidth(),
                decorationBox = CashbookFieldLambda(viewModel, 1) as @Composable (@Composable () -> Unit) -> Unit,
            )
            Button(
                onClick = onSave,
                enabled = viewModel.amountState.value.isNotEmpty() && viewModel.getSelectedTypeId() != -1,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.save)) }
        }
    }
}
