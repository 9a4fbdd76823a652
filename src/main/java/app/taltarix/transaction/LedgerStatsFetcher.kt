package app.taltarix.transaction

import com.brisaza.network.model.BaseResponse

class LedgerStatsFetcher(
    val repository: TaltaRixRepository
) {

    /**
     * Takes no arguments; the gateway response is returned unmodified.
     */
    suspend operator fun invoke(): BaseResponse<*> {
        return repository.taltaRixGateway.fetchLedgerStats()
    }

}
