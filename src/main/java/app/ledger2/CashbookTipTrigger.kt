/*
 * Sets the REPORT_CASHBOOK_BALANCE flag to true from the IO dispatcher; with no callback, any
 * failure is only printed.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CashbookTipTrigger(
    preferenceRepository: CashBookRepository
) = withContext(Dispatchers.IO) {
    CashbookTipLoader(
        store = preferenceRepository.preferenceDataStore,
        onSuccess = null,
        repository = preferenceRepository,
        value = true,
        key = "REPORT_CASHBOOK_BALANCE"
    )
}
