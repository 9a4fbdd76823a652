/*
 * Wraps the customer report fetch for one fixed request as a no-argument suspend call and returns
 * the gateway's response unchanged.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest

class CustomerReportCall(
    private val service: LedgerService,
    private val request: BusinessReportRequest
) : ServiceCall {
    override suspend fun invoke(): Any {
        return service.getGateway().fetchCustomerReport(request)
    }
}
