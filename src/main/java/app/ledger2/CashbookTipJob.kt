/*
 * On the IO dispatcher, hands CashbookTipLoader the repository's data store, no callback, the
 * repository, the value true and the cashbook tip key.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CashbookTipJob(viewModel: CashBookRepository) {
    val preferences = viewModel.dataStore
    withContext(Dispatchers.IO) {
        CashbookTipLoader(
            preferences,
            null,
            viewModel,
            true,
            "CASHBOOKFRAGMENTTIPS"
        )
    }
}
