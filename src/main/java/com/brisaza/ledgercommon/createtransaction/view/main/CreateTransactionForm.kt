/*
 * Draws the transaction form as an extension on CreateTransactionFragment, using the fragment's
 * view model and the fragment's own isSubmitting, showDialog and ledgerDetailsState. Amount and
 * note write straight to view model states. The category, contact and payment rows navigate to
 * bottom sheets. Save runs in the view lifecycle scope, and the fragment's flags drive what
 * follows: isSubmitting closes the screen and showDialog shows a generic error.
 */
package com.brisaza.ledgercommon.createtransaction.view.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ledger.CollectLedgerFlowJob
import app.ledger.RefreshLedgerDetails
import app.ledger.ui4.LedgerDetailsClickAction
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.Entity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/**
 * The entry form of the create-transaction screen: amount, entity and category, contact, payment mode,
 * date and description, saved by the form's save job (an entry opened from its details is updated); a saved entry closes the screen.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
fun CreateTransactionFragment.SheetContent(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    val viewModel = viewModelLazy.value
    // Runs once when the form enters composition and sets today only when no date is set, so a
    // date already on the view model is kept.
    LaunchedEffect(Unit) { if (viewModel.getDate() == null) viewModel.setDate(Date()) }
    // The effect starts only while the flag is true, and clearing the flag before popping means
    // the pop happens once.
    if (isSubmitting.value) {
        LaunchedEffect(Unit) {
            isSubmitting.value = false
            findNavController().popBackStack()
        }
    }
    // Dismissing the dialog and pressing OK both do nothing but clear the flag.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = { TextButton(onClick = { showDialog.value = false }) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.generic_error)) },
        )
    }
    // The column scrolls, so the save button stays reachable when the fields overflow the screen.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // For example, "12.5" is kept, while "12a" is rejected and the field keeps its previous
        // text.
        OutlinedTextField(
            value = viewModel.amountState.value,
            // Only a number (or nothing) is kept: the submit check parses the amount.
            onValueChange = { typed -> if (typed.isEmpty() || typed.toFloatOrNull() != null) viewModel.amountState.value = typed },
            label = { Text(stringResource(R.string.amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        // Whom the entry is with (the category sheet opens once one is chosen).
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Adds one button for each Entity entry in declaration order, filled with the primary
            // colour when selected. Picking any entity other than BUSINESS clears the expense
            // category's selection.
            Entity.entries.forEach { entity ->
                val selected = viewModel.selectedEntityState.value == entity
                OutlinedButton(
                    // The business itself (no contact) takes the expense category, as an edited business entry does.
                    onClick = { viewModel.selectedEntityState.value = entity; viewModel.getExpenseCategory().isSelected.value = entity == Entity.BUSINESS },
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = if (selected) MaterialTheme.colors.primary else Color.Transparent,
                        contentColor = if (selected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.primary),
                ) { Text(stringResource(entity.resID)) }
            }
        }
        // The row shows selectedContactState's name and ignores taps until an entity is picked.
        FormRow(stringResource(R.string.category), viewModel.selectedContactState.value?.name) {
            if (viewModel.selectedEntityState.value != null) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_createTransactionFragment_to_SelectExpenseCategoryBottomSheet))
            }
        }
        // A new entry's row opens the entity sheet; an edited entry's (with ledger details) does nothing.
        FormRow(stringResource(R.string.customer), viewModel.selectedContactValueState.value?.fullName,
            LedgerDetailsClickAction(ledgerDetailsState.value) { direction, bundle -> findNavController().navigate(direction!!.actionId, bundle) })
        // Shows the string resource whose id documentState holds, or "-" when none is set.
        FormRow(stringResource(R.string.payment_method), viewModel.documentState.value?.let { stringResource(it) }) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_create_to_payment_sheet))
        }
        // Uses the default locale's date format, and tapping this row does nothing.
        FormRow(stringResource(R.string.date), viewModel.getDate()?.let { DateFormat.getDateInstance().format(it) }) {}
        OutlinedTextField(
            value = viewModel.descriptionState.value,
            onValueChange = { viewModel.descriptionState.value = it },
            label = { Text(stringResource(R.string.note)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The save is launched on the view lifecycle scope, so it is cancelled if the view is
        // destroyed.
        Button(
            // An entry opened from its details is updated; otherwise a new entry is saved.
            onClick = {
                viewLifecycleOwner.lifecycleScope.launch {
                    // ledgerDetailsState is read when the coroutine runs, not when the button was
                    // drawn, and its identifier is passed on as text.
                    val details = ledgerDetailsState.value
                    if (details != null) RefreshLedgerDetails(viewModel, details.transactionIdentifier.toString(), details).invoke()
                    else CollectLedgerFlowJob(viewModel)()
                }
            },
            enabled = viewModel.buildSubmitEnabledState().value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.save)) }
    }
}

/**
 * A tappable labelled row in which a null value shows as "-". clickable comes before padding, so
 * the whole row, padding included, takes the click.
 */
@Composable
private fun FormRow(label: String, value: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(label)
        Text(value ?: "-")
        Divider(Modifier.padding(top = 8.dp))
    }
}
