/*
 * Fetches one page of business report transactions directly from the gateway, with no dispatcher
 * wrapping.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest

suspend fun LedgerService.FetchBusinessReportTransactions(page: Int, transactionListInputData: BusinessReportRequest) =
    gateway.fetchBusinessReportTransactions(page, transactionListInputData)
