/*
 * Fetches ledger stats for the same request type the dashboard listing uses.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.model.LedgerDashBoardRequest

suspend fun LedgerService.FetchLedgerStatsListing(request: LedgerDashBoardRequest) =
    gateway.getLedgerStatsListing(request)
