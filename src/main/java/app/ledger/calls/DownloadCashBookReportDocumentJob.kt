/*
 * Requests the cash-book report document for one account over a from-to range in a given format,
 * passing all four stored strings to the core gateway on invoke.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class DownloadCashBookReportDocumentJob(
    private val service: LedgerService,
    private val from: String,
    private val to: String,
    private val accountId: String,
    private val format: String,
) {
    /**
     * The arguments go in the order from, to, account id, format.
     */
    suspend operator fun invoke() = gateway.downloadCashBookReportDocument(from, to, accountId, format)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
