/*
 * On the IO dispatcher, builds a PreferenceSaveJob from the repository's data store, the value
 * true and the key REPORT_TALTARIX_BALANCE, with no callback.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportTaltarixBalance(private val viewModel: CashBookRepository) {
    suspend operator fun invoke() {
        val enabled = true
        val preferences = viewModel.dataStore
        withContext(Dispatchers.IO) {
            PreferenceSaveJob(preferences, null, viewModel, enabled, "REPORT_TALTARIX_BALANCE")
        }
    }
}
