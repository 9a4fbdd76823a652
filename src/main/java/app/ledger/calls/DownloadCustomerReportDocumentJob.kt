/*
 * Requests a customer's report document over a from-to range in a given format, passing the four
 * stored strings unchanged to the core gateway when invoked.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class DownloadCustomerReportDocumentJob(
    private val service: LedgerService,
    private val customerId: String,
    private val from: String,
    private val to: String,
    private val format: String,
) {
    /**
     * The customer id comes first here, while the cash-book job puts its account id after the
     * dates.
     */
    suspend operator fun invoke() = gateway.downloadCustomerReportDocument(customerId, from, to, format)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
