package com.brisaza.taltarix.view.transactionlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.taltarix.AccountTypeClickLambda
import app.taltarix.transaction.TaltaRixRepository
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.base.Resource
import com.brisaza.network.model.BaseResponse
import com.brisaza.taltarix.R
import com.brisaza.taltarix.model.IndividualUserTransactions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import phone.buildPkCode

/** The entries with the account [accountNumber] (a contact's phone number, in the international form entries are saved with), newest first, each with the balance after it. */
suspend fun TaltaRixRepository.getTransactions(accountNumber: String?): Resource<List<IndividualUserTransactions>> =
    @Suppress("UNCHECKED_CAST")
    ledger.fetchResponseData { taltaRixGateway.fetchIndividualAccountTransactions(0, null, accountNumber?.let(::buildPkCode)) as BaseResponse<List<IndividualUserTransactions>> }

/** The balance with the account [accountNumber]: the balance after its newest entry, 0 with none, null when the load fails. */
suspend fun TaltaRixRepository.getBalance(accountNumber: String?): Double? =
    (getTransactions(accountNumber) as? Resource.Success)?.data?.let { it.firstOrNull()?.balance?.toDouble() ?: 0.0 }

/** The contact's transactions: the balance (as setUpViews loads it), "you gave" and "you got" (each opens the khata entry of its type), the SMS alert settings, and the entries with the contact, newest first. */
@Composable
fun ContactActivityScreen(fragment: TaltaRixTransactionListingFragment, isUrdu: Boolean) {
    val viewModel = fragment.viewModel
    var entries by remember { mutableStateOf<List<IndividualUserTransactions>>(emptyList()) }
    val phone = fragment.contactData?.phoneNumber?.lastOrNull()
    LaunchedEffect(phone) {
        val result = withContext(Dispatchers.IO) { viewModel.repository.getTransactions(phone) }
        if (result is Resource.Success) entries = result.data.orEmpty()
        // The newest entry is the one the SMS settings' sample reminder tells of.
        viewModel.individualTransactions = entries.firstOrNull()
    }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("${stringResource(R.string.total_balance)}: ${viewModel._progressAnimationAmount.value}")
        val name = fragment.contactData?.name.orEmpty()
        val open = { nav: androidx.navigation.NavDirections, bundle: android.os.Bundle ->
            viewModel.selectedTransactionTypeState.value = SelectedEntryType.valueOf(bundle.getString("ACCOUNT_TYPE")!!)
            fragment.findNavController().navigate(nav.actionId, bundle)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(AccountTypeClickLambda(viewModel, open, phone.orEmpty(), name, 1)) { Text(stringResource(LedgerR.string.you_gave)) }
            Button(AccountTypeClickLambda(viewModel, open, phone.orEmpty(), name, 0)) { Text(stringResource(LedgerR.string.you_got)) }
            Button({ fragment.findNavController().navigate(R.id.action_taltaRixTransactionListingFragment_to_smsSettingsFragment) }) {
                Text(stringResource(LedgerR.string.sms_alert_text))
            }
        }
        entries.forEach { entry ->
            Text("${entry.transactionDate.take(10)}  ${entry.accountType}  ${entry.amount}  ${entry.note.orEmpty()}  (${entry.balance})")
        }
    }
}
