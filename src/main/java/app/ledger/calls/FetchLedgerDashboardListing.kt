/*
 * Fetches one page of the ledger dashboard listing; the gateway takes the page before the request.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.model.LedgerDashBoardRequest

suspend fun LedgerService.FetchLedgerDashboardListing(request: LedgerDashBoardRequest,page:Int) =
    gateway.getLedgerDashboardListing(page,request)
