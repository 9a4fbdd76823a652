/*
 * Tags several transactions: sets loading, maps each tag entry to TransactionIdentifiers, sends
 * one TagTransactionsRequest through the repository dispatcher, posts the result, then passes
 * loading to b_2.D.
 */
package app.ledger4

import com.brisaza.base.Loading
import com.brisaza.ledger.model.TagTransactionsRequest
import com.brisaza.ledger.model.TransactionIdentifiers
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import app.ledger.dashboard.tagTransactions
import org.jsoup.parser.b_2

class TagTransactionsAction2(
    private val viewModel: LedgerDashboardViewModel,
    private val transactionTags: Map<String, Double>,
    private val accountId: String,
    private val ownerId: Int
) {
    suspend fun run() {
        viewModel.loading.value = Loading(isLoading = true)

        // The value goes first and the key last, with null between; for example "tx1" to 5.0
        // becomes TransactionIdentifiers(5.0, null, "tx1"), and an empty map still sends an empty
        // list.
        val transactions = transactionTags.map { entry ->
            TransactionIdentifiers(entry.value, null, entry.key)
        }

        viewModel.tagTransactionsResult.h(
            viewModel.repository.dispatcher.execute {
                viewModel.repository.tagTransactions(TagTransactionsRequest(accountId, ownerId, transactions))
            }
        )

        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
