/*
 * Requests ledger statistics from the repository's gateway and returns the typed stats response as
 * received.
 */
package app.taltarix.transaction

import com.brisaza.network.model.BaseResponse
import com.brisaza.taltarix.model.TaltaRixStats

class LedgerStatsFetcher(
    val repository: TaltaRixRepository
) {

    suspend operator fun invoke(): BaseResponse<TaltaRixStats> {
        return repository.taltaRixGateway.fetchLedgerStats()
    }

}
