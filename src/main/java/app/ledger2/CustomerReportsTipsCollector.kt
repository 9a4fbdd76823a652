/*
 * Stores true under CUSTOMER_REPORTS in the repository's data store on the IO dispatcher, passing
 * no callback.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerReportsTipsCollector(private val repository: CashBookRepository) {
    suspend fun collect() {
        withContext(Dispatchers.IO) {
            CustomerReportsTipWriter(repository.dataStore, null, repository, true, "CUSTOMER_REPORTS").write()
        }
    }
}
