/*
 * Runs TaskRunnerWithCallback on the IO dispatcher with the repository's data store, no callback,
 * value true and key LEDGER_ADD_TRANSACTION_TIP.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LedgerTipsCollector(private val repository: CashBookRepository) {
    suspend fun collect() {
        withContext(Dispatchers.IO) {
            TaskRunnerWithCallback(repository.dataStore, null, repository, true, "LEDGER_ADD_TRANSACTION_TIP").run()
        }
    }
}
