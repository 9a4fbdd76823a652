/*
 * Loads ledger stats by passing a new LedgerStatsFetcher's invoke reference to the ledger's
 * fetchResponseData.
 */
package app.taltarix.transaction

import kotlinx.coroutines.CoroutineScope

class LedgerStatsLoader(
    private val repository: TaltaRixRepository
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        repository.ledger.fetchResponseData(
            LedgerStatsFetcher(repository)::invoke
        )
}
