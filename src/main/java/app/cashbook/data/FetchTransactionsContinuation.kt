/*
 * Wraps the paged transaction listing in a suspending lambda of the page number, so each invoke
 * fetches one page with the interval and filter fixed at construction.
 */
package app.cashbook.data

import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import com.brisaza.ledgercommon.model.LedgerListingRequest

class FetchTransactionsContinuation(
    private val owner: ReportRepository,
    private val intervalType: IntervalType,
    private val selectFilter: SelectFilterEnum?
) : suspend (Int) -> Any? {

    override suspend fun invoke(page: Int): Any? {
        val pageNumber = page
        // Each call builds a fresh listing request, and a null filter is passed into it unchanged.
        return owner.cashBookGateway.value.fetchCashbookTransactions(
            pageNumber,
            LedgerListingRequest(intervalType, selectFilter)
        )
    }
}
