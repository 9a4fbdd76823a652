/*
 * Builds the settlement form from the shared ledger view model (amount, notes and selected
 * contact), the fragment's settle request and the dashboard's settlement type. Save passes these
 * to SettleEntrySubmitAction, together with a remembered result holder and a date set to the
 * current time. Once the fragment's isSuccess is true, the screen pops back to the ledger
 * dashboard.
 */
package com.brisaza.ledger.settlement.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.ledger.ui6.SettleEntrySubmitAction
import com.brisaza.common.R
import com.brisaza.ledgercommon.model.SettlementType
import java.util.Calendar
import com.brisaza.ledger.R as LedgerR

/**
 * The settlement entry's content: the contact settled with and the payable or receivable side, the amount and a
 * note; Save settles through SettleEntrySubmitAction, and a settlement that went through returns to the dashboard.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SettlementEntryScreen(enabled: Boolean, fragment: SettlementEntryFragment) {
    val model = fragment.ledgerCommonViewModel.value
    val dashboard = fragment.dashboardModel
    val request = fragment.settleEntryRequest
    val contact = model.selectedContactValueState.value
    // Both holders are remembered across recompositions and handed to the submit action. Nothing
    // on this screen changes the date after it is set to now.
    val amountResult = remember { mutableStateOf<Int?>(null) }
    val date = remember { mutableStateOf(Calendar.getInstance()) }
    // The effect is keyed on Unit, so the pop runs once when isSuccess first turns true, not on
    // every recomposition. Passing false keeps the dashboard itself on the stack.
    if (fragment.isSuccess.value) {
        LaunchedEffect(Unit) { fragment.findNavController().popBackStack(LedgerR.id.ledgerDashboardFragment, false) }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The title prefers the selected contact's name, then the request's entity name, then an
        // empty string.
        Text(contact?.fullName ?: request?.entityName.orEmpty(), style = MaterialTheme.typography.h6)
        // Any settlement type other than PAYABLE, null included, is labelled receivable.
        Text(stringResource(if (dashboard.settlementType.value == SettlementType.PAYABLE) R.string.payable else R.string.receivable))
        OutlinedTextField(
            model.amountState.value, { model.amountState.value = it }, Modifier.fillMaxWidth().padding(top = 16.dp),
            label = { Text(stringResource(R.string.enter_amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        OutlinedTextField(
            model.notes.value, { model.notes.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp),
            label = { Text(stringResource(R.string.add_note)) },
        )
        // Save is enabled only with a contact and an amount that parses as a Double: "12.5"
        // enables it, while "" or "12a" does not.
        Button(
            onClick = {
                if (contact != null) {
                    SettleEntrySubmitAction(
                        model.amountState, SettlementEntryFragment.isDirectSettlement(request), model, request, contact,
                        dashboard, amountResult, date,
                    ).invoke()
                }
            },
            enabled = contact != null && model.amountState.value.toDoubleOrNull() != null,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(R.string.save)) }
    }
}
