/*
 * Sends tag changes for several transactions at once: each map entry becomes one
 * TransactionIdentifiers, the list goes into a TagTransactionsRequest with the account and request
 * type, and the outcome of repository.editTransactionTags is posted to tagTransactionsResult.
 */
package app.ledger4

import com.brisaza.base.Loading
import com.brisaza.ledger.model.TagTransactionsRequest
import com.brisaza.ledger.model.TransactionIdentifiers
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import app.ledger.dashboard.editTransactionTags
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2

class TagTransactionsAction(private val viewModel: LedgerDashboardViewModel, private val tagsByTransactionId: Map<String, Double>, private val accountId: String, private val requestType: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        b_2.D(null, true, 1, null, viewModel.loading)
        val transactions: MutableList<TransactionIdentifiers> = ArrayList<TransactionIdentifiers>()

        // The list follows the map's iteration order, and an empty map still sends a request with
        // an empty list; for example {"t1" to 2.0} yields TransactionIdentifiers(2.0, null, "t1").
        for (transactionEntry in tagsByTransactionId.entries) {
            val transactionId = transactionEntry.key
            val tags = transactionEntry.value
            transactions.add(TransactionIdentifiers(tags, null, transactionId))
        }

        val request = TagTransactionsRequest(accountId, requestType, transactions)
        viewModel.tagTransactionsResult.postValue(viewModel.repository.dispatcher.execute { viewModel.repository.editTransactionTags(request) })
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
