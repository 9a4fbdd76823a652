/*
 * Fetches a ledger's transactions, sending a request built from the constructor's optional ledger
 * name and amount status.
 */
package app.taltarix.transaction

import com.brisaza.taltarix.model.PayableRecievableRequest
import com.brisaza.ledgercommon.enums.AmountStatusType
import com.brisaza.network.model.BaseResponse

class TaltaRixTransactionsFetcher(
    val repository: TaltaRixRepository, val ledgerName: String?, val amountStatus: AmountStatusType?
) {

    suspend operator fun invoke(ledgerId: Int): BaseResponse<*> {
        // Either field may be null, and only ledgerId changes between calls on one instance.
        val request = PayableRecievableRequest(
            ledgerName, amountStatus
        )
        return repository.taltaRixGateway.fetchTaltaRixTransactions(ledgerId, request)
    }
}
