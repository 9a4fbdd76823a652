/*
 * Ties transaction search to preference changes: each user value from preferenceFlow starts
 * SearchTransactionsJob with the same query and scope.
 */
package taltarix.collector

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlinx.coroutines.CoroutineScope
import app.util2.BankingUtils

/**
 * Runs SearchTransactionsJob for each user emitted by the preferences.
 */
class UserSearchJob(
    private val viewModel: TaltaRixViewModel,
    private val query: String?
) {
    /**
     * A null query makes every emission a no-op.
     */
    suspend fun run(scope: CoroutineScope) {
        BankingUtils.collectFlow(viewModel.preferenceManager.preferenceFlow()) { user ->
            SearchTransactionsJob(viewModel, query, scope).run(user)
        }
    }
}
