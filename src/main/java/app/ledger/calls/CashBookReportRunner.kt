/*
 * Requests the cash-book business report from the gateway inside dispatcher.fetchResponseData.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest

suspend fun LedgerService.CashBookReportRunner(request: BusinessReportRequest) =
    dispatcher.fetchResponseData {
        gateway.fetchCashBookBusinessReport(request)
    }
