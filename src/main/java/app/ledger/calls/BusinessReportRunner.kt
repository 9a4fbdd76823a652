/*
 * Fetches the business report through the gateway, wrapped in dispatcher.fetchResponseData rather
 * than called directly.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest

suspend fun LedgerService.BusinessReportRunner(request: BusinessReportRequest) =
    dispatcher.fetchResponseData {
        gateway.fetchBusinessReport(request)
    }
