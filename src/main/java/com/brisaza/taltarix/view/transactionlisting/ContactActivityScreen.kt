package com.brisaza.taltarix.view.transactionlisting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.taltarix.TransactionActionHandler
import app.taltarix.transaction.TaltaRixRepository
import com.brisaza.base.Resource
import com.brisaza.network.model.BaseResponse
import com.brisaza.taltarix.model.IndividualUserTransactions
import phone.buildPkCode

/** The entries with the account [accountNumber] (a contact's phone number, in the international form entries are saved with), newest first, each with the balance after it. */
suspend fun TaltaRixRepository.getTransactions(accountNumber: String?): Resource<List<IndividualUserTransactions>> =
    @Suppress("UNCHECKED_CAST")
    ledger.fetchResponseData { taltaRixGateway.fetchIndividualAccountTransactions(0, null, accountNumber?.let(::buildPkCode)) as BaseResponse<List<IndividualUserTransactions>> }

/** The balance with the account [accountNumber]: the balance after its newest entry, 0 with none, null when the load fails. */
suspend fun TaltaRixRepository.getBalance(accountNumber: String?): Double? =
    (getTransactions(accountNumber) as? Resource.Success)?.data?.let { it.firstOrNull()?.balance?.toDouble() ?: 0.0 }

/** The contact's transactions, as the listing's content handler draws them (TransactionActionHandler -> TransactionsScreen). */
@Composable
fun ContactActivityScreen(fragment: TaltaRixTransactionListingFragment, isUrdu: Boolean) {
    TransactionActionHandler(fragment, 2)(currentComposer, 0)
}
