/*
 * Persists one setting under a fixed key by building a TypedSettingSaver from the repository and
 * calling its save, suspending until it completes.
 */
package app.ledger2

import app.di2.ComposeCoroutineUtils
import kotlinx.coroutines.Dispatchers

class AccountBookStartDateSaver(
    private val repository: CashBookRepository,
) {
    suspend fun save() {
        // Moves the save onto the IO dispatcher so the caller's thread is not blocked.
        ComposeCoroutineUtils.withContextSuspend(Dispatchers.IO) {
            TypedSettingSaver(
                repository.dataStore,
                null,
                repository,
                true,
                "REPORT_TALTARIX_START_DATE",
            ).save()
        }
    }
}
