/*
 * Passes the value true, the key FILTER_CASHBOOK and the repository's data store to
 * TaskRunnerWithCallback, then runs its edit on the IO dispatcher with no callback.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyCashbookFilter(private val viewModel: CashBookRepository) {
    suspend operator fun invoke() {
        val enabled = true
        val preferences = viewModel.dataStore
        withContext(Dispatchers.IO) {
            TaskRunnerWithCallback(preferences, null, viewModel, enabled, "FILTER_CASHBOOK").run()
        }
    }
}
