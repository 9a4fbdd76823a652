package app.ledger4

import com.brisaza.base.Loading
import com.brisaza.ledger.model.TagTransactionsRequest
import com.brisaza.ledger.model.TransactionIdentifiers
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import org.jsoup.parser.D

class TagTransactionsAction2(
    private val viewModel: LedgerDashboardViewModel,
    private val transactionTags: Map<String, Int>,
    private val accountId: String,
    private val ownerId: Int
) {
    suspend fun run() {
        viewModel.loadingState.i(Loading(isLoading = true))

        // Each map key becomes the third field and its value the first, so each key yields at most
        // one entry. An empty map sends an empty list.
        val transactions = transactionTags.map { entry ->
            TransactionIdentifiers(entry.value, null, entry.key)
        }

        // The result is posted before loadingState is passed to D, in the same order as the
        // settlement action.
        viewModel.tagTransactionsResult.h(
            viewModel.repository.requestHandler.execute(
                app.ledger.dashboard.TagTransactionsAction(
                    viewModel.repository,
                    TagTransactionsRequest(accountId, ownerId, transactions),
                    null
                )
            )
        )

        D(null, false, 1, null, viewModel.loadingState)
    }
}
