/*
 * Sets the SHARE_LOAD_TIP flag to true from the IO dispatcher, passing no callback, so failures
 * surface only as printed traces.
 */
package app.ledger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShareTipTrigger(
    preferenceRepository: CashBookRepository
) = withContext(Dispatchers.IO) {
    ShareTipLoader(
        store = preferenceRepository.preferenceDataStore,
        onSuccess = null,
        repository = preferenceRepository,
        value = true,
        key = "SHARE_LOAD_TIP"
    )
}
