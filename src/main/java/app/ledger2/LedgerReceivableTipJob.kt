/*
 * Stores true under the receivable tip key through PreferenceSaveJob on the IO dispatcher; with no
 * callback, a failed write is only printed.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LedgerReceivableTipJob(viewModel: CashBookRepository) {
    val preferences = viewModel.dataStore
    withContext(Dispatchers.IO) {
        PreferenceSaveJob(
            preferences,
            null,
            viewModel,
            true,
            "LEDGER_RECEIVABLE_TIP"
        )
    }
}
