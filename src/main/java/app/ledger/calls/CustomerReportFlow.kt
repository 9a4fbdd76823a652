/*
 * Hands a CustomerReportCall for the same request to the service's CoreHelper, which runs it and
 * returns whatever fetchResponseData yields.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest

class CustomerReportFlow(
    private val service: LedgerService,
    private val request: BusinessReportRequest
) : RequestFlow {
    override suspend fun invoke(): Any? {
        return service.dispatcher.fetchResponseData(CustomerReportCall(service, request) as suspend () -> com.brisaza.network.model.BaseResponse<Any>)
    }
}
