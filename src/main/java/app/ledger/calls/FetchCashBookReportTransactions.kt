/*
 * Fetches one page of cash-book report transactions directly from the gateway, reusing the
 * BusinessReportRequest type.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest

suspend fun LedgerService.FetchCashBookReportTransactions(page: Int, transactionListInputData: BusinessReportRequest) =
    gateway.fetchCashBookBusinessReportTransactions(page, transactionListInputData)
