package com.brisaza.ledger.settlement.view

import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import app.ledger.ui6.AddAmountBottomSheetArgs
import app.ledger.ui6.AddAmountBottomSheetBase
import com.brisaza.common.R
import com.brisaza.ledger.R as LedgerR
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel

/**
 * The settlement's amount sheet for one entry (its Hilt base, arguments and the
 * confirm sheet's action to it are there). A typed amount is kept only while it is digits and at most the
 * arguments' allowed amount (else a toast names the limit); Save stores it under the entry's identifier in the
 * dashboard view model's entered amounts, which the confirm sheet's rows read, and closes the sheet.
 */
class AddAmountBottomSheet : AddAmountBottomSheetBase() {

    val navArgs: Lazy<AddAmountBottomSheetArgs> = navArgs()

    val viewModel: Lazy<LedgerDashboardViewModel> = hiltNavGraphViewModels(LedgerR.id.navigation_ledger_dashboard)

    @Composable
    fun SheetContent() {
        val args = navArgs.value
        val amount = remember { mutableStateOf(viewModel.value.enteredAmounts[args.transactionIdentifier] ?: "") }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(args.ledgerName, style = MaterialTheme.typography.h6)
            OutlinedTextField(
                value = amount.value,
                onValueChange = { text ->
                    if (!TextUtils.isDigitsOnly(text)) return@OutlinedTextField
                    val parsed = text.toIntOrNull()
                    if (text.isNotBlank() && (parsed == null || parsed > args.allowedInputAmount)) {
                        val message = requireContext().getString(R.string.add_amount_error, args.allowedInputAmount)
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    } else {
                        amount.value = text
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.enter_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            Button(onClick = {
                viewModel.value.enteredAmounts[args.transactionIdentifier] = amount.value
                dismissAllowingStateLoss()
            }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.save))
            }
        }
    }

    override fun createComposeView(isUrdu: Boolean) = ComposeView(requireContext()).apply {
        setContent { MaterialTheme { SheetContent() } }
    }

    override fun setupViews() {}
}
