/*
 * On the IO dispatcher, stores true under the report filter key through ReportFilterSaveJob,
 * passing no callback, so failures are only printed.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportFilterJob(viewModel: CashBookRepository) {
    val preferences = viewModel.dataStore
    withContext(Dispatchers.IO) {
        ReportFilterSaveJob(
            preferences,
            null,
            viewModel,
            true,
            "REPORT_TALTARIX_FILTER"
        )
    }
}
