/*
 * Looks up a contact's individual balance and transactions for the search text, then forwards each
 * emitted page to the view model through StateCollector mode 1.
 */
package taltarix.collector

import binding.TextBindingAdapter
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope
import ledger.executeCoreRequest
import phone.buildPkCode
import app.taltarix.transaction.IndividualBalanceFetcher

/**
 * Collects the transactions for the given search text; run by UserSearchJob
 * for each emitted user.
 */
class SearchTransactionsJob(
    private val viewModel: TaltaRixViewModel,
    private val searchText: String?,
    private val scope: CoroutineScope
) {
    /**
     * userModel is not read; any emission, null included, starts a new collection.
     */
    suspend fun run(userModel: UserModel?) {
        // A null search text ends the job without a request.
        val query = searchText ?: return
        val rawFlow = viewModel.repository.ledger.executeCoreRequest(
            IndividualBalanceFetcher(viewModel.repository, viewModel.amountText, buildPkCode(query))
        )
        val mapped = TextBindingAdapter.asCollectingFlow(rawFlow, scope)
        mapped.flow.collect(StateCollector(viewModel, 1))
    }
}
